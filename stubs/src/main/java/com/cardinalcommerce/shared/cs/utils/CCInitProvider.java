// Stand-in for the Cardinal Commerce SDK's CCInitProvider: the provider that would keep the
// application context; it never runs here, so there is no context.
package com.cardinalcommerce.shared.cs.utils;

import android.content.Context;

public class CCInitProvider {
    public static Context a;
}
