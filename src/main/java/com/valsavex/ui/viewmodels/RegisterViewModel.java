/*
 * A ViewModel with no inputs and no state beyond a disposables container, which onCleared
 * disposes.
 */
package com.valsavex.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class RegisterViewModel extends ViewModel {
	
	public final CompositeDisposable disposables = new CompositeDisposable();

	public RegisterViewModel(){
	}
	

	@Override
	public final void onCleared() {
		super.onCleared();
		disposables.dispose();
	}
}
