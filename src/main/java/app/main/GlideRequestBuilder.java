/*
 * Extends the Glide class k_2 and overrides its chainable methods so that each one returns this
 * class's type, which keeps the type intact through a chain of calls. Nearly every override
 * delegates to the superclass and casts the result to GlideRequestBuilder. That cast succeeds only
 * when the superclass hands back this object or another GlideRequestBuilder; any other type throws
 * ClassCastException. GlideRequests creates these builders through its h method.
 */
package app.main;

import android.content.Context;

/**
 * Request builder that returns its own type from every builder call.
 */
public final class GlideRequestBuilder<TranscodeType> extends com.bumptech.glide.k_2 {

    @Override
    public final e8.a_2 B(m7.l_2 transformation) {
        // This goes to C with true instead of calling super.B.
        return (GlideRequestBuilder) C(transformation, true);
    }

    @Override
    public final com.bumptech.glide.k_2 M(Object model) {
        // M and N both route to O, so a String model and an Object model take the same path.
        return (GlideRequestBuilder) O(model);
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> d() {
        // Calls D with fixed arguments rather than delegating to super.d.
        return (GlideRequestBuilder) D(v7.l_2.c, new v7.i_2());
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> N(String model) {
        return (GlideRequestBuilder) O(model);
    }

    /**
     * The caller passes the glide instance, its request manager, the class the request produces
     * and a Context; GlideRequests.h supplies these from its own fields.
     */
    public GlideRequestBuilder(com.bumptech.glide.c_2 glide,
                               com.bumptech.glide.l_2 requestManager,
                               Class transcodeClass,
                               Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public final e8.a_2 E() {
        return (GlideRequestBuilder) super.E();
    }

    @Override
    public final com.bumptech.glide.k_2 F(e8.f_2 requestListener) {
        return (GlideRequestBuilder) super.F(requestListener);
    }

    @Override
    public final com.bumptech.glide.k_2 G_2(e8.a_2 requestOptions) {
        return (GlideRequestBuilder) super.G_2(requestOptions);
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> clone() {
        // clone stays typed as this class, and f_5 below returns it, so both copy operations go
        // through one path.
        return (GlideRequestBuilder) super.clone();
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> i(o7.l_2 strategy) {
        return (GlideRequestBuilder) super.i(strategy);
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> k() {
        return (GlideRequestBuilder) super.k();
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> s(int width, int height) {
        return (GlideRequestBuilder) super.s(width, height);
    }

    @Override
    public final GlideRequestBuilder<TranscodeType> t(int value) {
        return (GlideRequestBuilder) super.t(value);
    }

    @Override
    public final GlideRequestBuilder y() {
        return (GlideRequestBuilder) super.y();
    }

    @Override
    public final e8.a_2 a(e8.a_2 requestOptions) {
        // a delegates to super.G_2, not super.a, so a and G_2 merge options the same way.
        return (GlideRequestBuilder) super.G_2(requestOptions);
    }

    public final GlideRequestBuilder<TranscodeType> Q(com.bumptech.glide.m_2<?, ? super TranscodeType> transitionOptions) {
        // No @Override here; the cast keeps the generic transcode type on the returned builder.
        return (GlideRequestBuilder) super.Q(transitionOptions);
    }

    @Override
    public final e8.a_2 e() {
        return (GlideRequestBuilder) super.e();
    }

    @Override
    public final e8.a_2 f_5() {
        return clone();
    }

    @Override
    public final e8.a_2 h(Class resourceClass) {
        return (GlideRequestBuilder) super.h(resourceClass);
    }

    @Override
    public final e8.a_2 j(v7.l_2 strategy) {
        return (GlideRequestBuilder) super.j(strategy);
    }

    @Override
    public final e8.a_2 m() {
        // Sets the inherited flag u on this object and returns it; no copy is made and super.m is
        // not called.
        u = true;
        return this;
    }

    @Override
    public final e8.a_2 n() {
        return (GlideRequestBuilder) super.n();
    }

    @Override
    public final e8.a_2 o() {
        return (GlideRequestBuilder) super.o();
    }

    @Override
    public final e8.a_2 p() {
        return (GlideRequestBuilder) super.p();
    }

    @Override
    public final e8.a_2 u(com.bumptech.glide.i_2 priority) {
        return (GlideRequestBuilder) super.u(priority);
    }

    @Override
    public final e8.a_2 w(m7.g option, Object value) {
        return (GlideRequestBuilder) super.w(option, value);
    }

    @Override
    public final e8.a_2 x(m7.f_2 key) {
        return (GlideRequestBuilder) super.x(key);
    }
}
