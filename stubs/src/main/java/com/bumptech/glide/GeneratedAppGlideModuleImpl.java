// Stands in for the module Glide's annotation processor generates into the app: Glide finds it by
// this name at start-up, and its factory makes each request manager an app.main.GlideRequests.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.Collections;
import java.util.Set;

public final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

    public GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return (glide, lifecycle, treeNode, context) -> new app.main.GlideRequests(c_2.of(glide),
                new b8.i_2(lifecycle), new b8.n_2(treeNode), context);
    }
}
