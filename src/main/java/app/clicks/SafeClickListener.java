/*
 * Dispatches clicks by type code like the other listeners here; most branches forward a click to a
 * button or return to splash after a payment. Type 2 deletes the bookmark passed in the fragment
 * arguments. The repository delete runs on the IO scheduler, and its completion is observed on the
 * main thread. The observer is then added to the fragment's disposable bag so it can be disposed
 * along with the fragment.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;

import app.scraper.CallbackDispatcher;

import bookmarks.BookmarkFragment;

import com.my.target.k7_2;
import com.stripe.android.stripe3ds2.views.InformationZoneView;
import com.valsavex.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.valsavex.ui.login.LoginActivity;
import com.valsavex.ui.payment.Payment;
import com.valsavex.ui.payment.PaymentPaypal;
import com.valsavex.ui.splash.SplashActivity;

import disposables.DisposableBag;

import io.reactivex.rxjava3.exceptions.Exceptions;

import java.util.Collections;
import java.util.Objects;

import mainthread.MainSchedulers;

import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;

import operators.ObserveOnCompletion;

import reactive.Completion;
import reactive.WorkScheduler;

import schedulers.WorkerSchedulers;

import ui.browse.CategoryFilterFragment;

public final class SafeClickListener implements View.OnClickListener {
    // Selects which click action this listener performs
    public final int type;
    public final Object target;

    public SafeClickListener(Object target, int type){this.type = type; this.target = target;}
    @Override
    public final void onClick(View v) {
        switch (type){
            case 0:
                k7_2.a((k7_2) target, v);
                break;
            case 1:
                InformationZoneView.c((InformationZoneView) target, v);
                break;
            case 2: {
                BookmarkFragment fragment = (BookmarkFragment) target;
                BrowserBookmark bookmark = (BrowserBookmark) fragment.getArguments().getParcelable("bookmark");
                // A missing bookmark argument makes the click do nothing.
                if (bookmark != null) {
                    DisposableBag disposables = fragment.disposables;
                    Completion completion = fragment.viewModel.repository
                            .deleteBookmarks(Collections.singletonList(bookmark)).runOn(WorkerSchedulers.IO);
                    WorkScheduler mainScheduler = MainSchedulers.main();
                    com.google.android.datatransport.runtime.scheduling.jobscheduling.f_2 doneCallback = new com.google.android.datatransport.runtime.scheduling.jobscheduling.f_2(fragment,
                            bookmark, 6);
                    CallbackDispatcher errorCallback = new CallbackDispatcher(fragment.viewModel, bookmark, 4);
                    // The observer takes the error callback first and the completion callback
                    // second, so on success the fragment callback runs, and on failure the view
                    // model callback receives the bookmark.
                    CallbackCompletableObserver observer = new CallbackCompletableObserver(errorCallback, doneCallback);
                    Objects.requireNonNull(observer, "observer is null");
                    // Subscribe with the result delivered on the main thread
                    try {
                        // This follows RxJava's subscribe contract: a NullPointerException passes
                        // through, fatal errors are rethrown, and anything else is wrapped in a
                        // NullPointerException with the original as its cause.
                        completion.subscribe(new ObserveOnCompletion.ObserveOnObserver<>(observer, mainScheduler));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        NullPointerException wrapped = new NullPointerException("subscribeActual failed");
                        wrapped.initCause(e);
                        throw wrapped;
                    }
                    // Adding the observer to the bag lets disposing the bag cancel delivery of the
                    // pending delete result.
                    disposables.add(observer);
                }
                break;
            }
            case 3:
                ((CategoryFilterFragment) target).binding.secondaryButton.performClick();
                break;
            case 4:
                ((LoginActivity) target).mLoginButton.performClick();
                break;
            case 5: {
                Payment payment = (Payment) target;
                payment.startActivity(new Intent(payment, SplashActivity.class));
                payment.finish();
                break;
            }
            default: {
                PaymentPaypal payment = (PaymentPaypal) target;
                payment.startActivity(new Intent(payment, SplashActivity.class));
                payment.finish();
                break;
            }
        }
    }
}
