/*
 * Shows small untitled modal dialogs, each inflated from its own layout, for login, payment, ad,
 * download, stream, trailer, premium and Wi-Fi messages. Every method runs the same sequence:
 * create the dialog, drop the title, set the content, choose whether it can be cancelled, get
 * layout params through a helper, size them to wrap content, wire the buttons, show the dialog,
 * then apply the params. Each button gets a listener object built from the dialog and an integer
 * code, and the code is all that separates one listener instance from another of the same class.
 * requestWindowFeature must come before setContentView, because Android rejects window features
 * requested after content is set.
 */
package app.main;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.valsavex.R;

import app.ui.listeners.DismissAndActionListener;
import app.ui.listeners.MenuDismissListener;
import app.ui.listeners.DismissClickListener;
import app.ui.listeners.DismissClickListener2;
import app.ui.listeners.DismissClickListener3;
import app.ui.listeners.DismissAndActionListener;
import app.ui.listeners.CloseDialogListener;
import app.ui.listeners.DismissDialogClickListener;
import app.ui.listeners.DialogDismissClickListener;
import app.ui.listeners.MenuDismissListener;

import app.ui.listeners2.DialogDismissListener;

public final class Dialogs {

	public static boolean enabled;

	/**
	 * Cancelable, so back or an outside touch closes it as well as the two buttons.
	 */
	public static void showLoginErrorDialog(final Context mContext) {
		final Dialog dialog = new Dialog(mContext);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_error_login);
		dialog.setCancelable(true);
		// The params come from a helper given the window, then get a second helper call with the
		// dialog; the width and height set next overwrite whatever size those calls left.
		WindowManager.LayoutParams lp = android.support.v4.media.a_2.e(0, dialog.getWindow());
		android.support.v4.media.b_2.o(dialog, lp);
		lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

		View okButton = dialog.findViewById(R.id.bt_getcode);
		// The ok and close buttons use different listener classes with different codes, 13 and 22.
		okButton.setOnClickListener(new DialogDismissListener(dialog, 13));

		View closeButton = dialog.findViewById(R.id.bt_close);
		closeButton.setOnClickListener(new DismissClickListener3(dialog, 22));

		dialog.show();
		// The params are applied after show(), so the wrap-content size is set on a window that is
		// already displayed.
		dialog.getWindow().setAttributes(lp);
	}

	/**
	 * Same sequence as the login dialog but with the payment layout, and with its own listener
	 * classes and codes, 17 and 12.
	 */
	public static void showPaymentErrorDialog(final Context context) {
		final Dialog dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_error_payment);
		dialog.setCancelable(true);
		WindowManager.LayoutParams lp = android.support.v4.media.a_2.e(0, dialog.getWindow());
		android.support.v4.media.b_2.o(dialog, lp);
		lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

		View okButton = dialog.findViewById(R.id.bt_getcode);
		okButton.setOnClickListener(new DismissDialogClickListener(dialog, 17));

		View closeButton = dialog.findViewById(R.id.bt_close);
		closeButton.setOnClickListener(new MenuDismissListener(dialog, 12));

		dialog.show();
		dialog.getWindow().setAttributes(lp);
	}

	/**
	 * Not cancelable, so back and outside touches do nothing and only the two buttons, or other
	 * code, can close it.
	 */
	public static void showAdsFailedDialog(final Context context) {
		final Dialog dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_ads_failed);
		dialog.setCancelable(false);
		WindowManager.LayoutParams lp = android.support.v4.media.a_2.e(0, dialog.getWindow());
		android.support.v4.media.b_2.o(dialog, lp);
		lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

		View okButton = dialog.findViewById(R.id.bt_getcode);
		// Both buttons share one listener class and differ only by code, 15 versus 16.
		okButton.setOnClickListener(new DismissAndActionListener(dialog, 15));

		View closeButton = dialog.findViewById(R.id.bt_close);
		closeButton.setOnClickListener(new DismissAndActionListener(dialog, 16));

		dialog.show();
		dialog.getWindow().setAttributes(lp);
	}

	/**
	 * The caller's message goes into the layout's download_message view before the dialog is
	 * shown.
	 */
	public static void showNoDownloadDialog(Context context, String message) {
		final Dialog dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_about_no_download);
		dialog.setCancelable(true);
		WindowManager.LayoutParams lp = android.support.v4.media.a_2.e(0, dialog.getWindow());
		android.support.v4.media.b_2.o(dialog, lp);
		lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

		TextView textView = dialog.findViewById(R.id.download_message);
		textView.setText(message);

		View okButton = dialog.findViewById(R.id.bt_getcode);
		okButton.setOnClickListener(new DismissClickListener(dialog, 9));

		View closeButton = dialog.findViewById(R.id.bt_close);
		closeButton.setOnClickListener(new DismissDialogClickListener(dialog, 18));

		dialog.show();
		dialog.getWindow().setAttributes(lp);
	}

	public static void showNoStreamDialog(Context context) {
		final Dialog dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_about_no_stream);
		dialog.setCancelable(true);
		WindowManager.LayoutParams lp = android.support.v4.media.a_2.e(0, dialog.getWindow());
		android.support.v4.media.b_2.o(dialog, lp);
		lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

		View okButton = dialog.findViewById(R.id.bt_getcode);
		// This is the fully qualified adlisteners.DialogDismissListener, a different class from
		// the imported DialogDismissListener used on the close button below; the qualified name
		// keeps the two apart.
		okButton.setOnClickListener(new adlisteners.DialogDismissListener(dialog, 16));

		View closeButton = dialog.findViewById(R.id.bt_close);
		closeButton.setOnClickListener(new DialogDismissListener(dialog, 14));

		dialog.show();
		dialog.getWindow().setAttributes(lp);
	}

	/**
	 * Same sequence as showNoStreamDialog, with the episode layout and codes 16 and 19.
	 */
	public static void showNoStreamEpisodeDialog(Context context) {
		final Dialog dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_about_no_stream_episode);
		dialog.setCancelable(true);
		WindowManager.LayoutParams lp = android.support.v4.media.a_2.e(0, dialog.getWindow());
		android.support.v4.media.b_2.o(dialog, lp);
		lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

		View okButton = dialog.findViewById(R.id.bt_getcode);
		okButton.setOnClickListener(new DialogDismissClickListener(dialog, 16));

		View closeButton = dialog.findViewById(R.id.bt_close);
		closeButton.setOnClickListener(new MenuDismissListener(dialog, 19));

		dialog.show();
		dialog.getWindow().setAttributes(lp);
	}

	/**
	 * Only bt_close is wired here; no click listener is set on any other button in this layout.
	 */
	public static void showNoTrailerDialog(Context context) {
		final Dialog dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_no_trailer);
		dialog.setCancelable(true);
		WindowManager.LayoutParams lp = android.support.v4.media.a_2.e(0, dialog.getWindow());
		android.support.v4.media.b_2.o(dialog, lp);
		lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

		View closeButton = dialog.findViewById(R.id.bt_close);
		closeButton.setOnClickListener(new DismissClickListener2(dialog, 10));

		dialog.show();
		dialog.getWindow().setAttributes(lp);
	}

	/**
	 * Not cancelable, as with the ads dialog, so the buttons are the only shown way to close it.
	 */
	public static void showPremiumDialog(final Context mContext) {

		final Dialog dialog = new Dialog(mContext);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_premuim);
		dialog.setCancelable(false);
		WindowManager.LayoutParams lp = android.support.v4.media.a_2.e(0, dialog.getWindow());
		android.support.v4.media.b_2.o(dialog, lp);
		lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

		View okButton = dialog.findViewById(R.id.bt_getcode);
		okButton.setOnClickListener(new DialogDismissClickListener(dialog, 15));

		View closeButton = dialog.findViewById(R.id.bt_close);
		closeButton.setOnClickListener(new MenuDismissListener(dialog, 18));

		dialog.show();
		dialog.getWindow().setAttributes(lp);
	}

	public static void showWifiDialog(Context context) {

		final Dialog dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_about_wifi);
		dialog.setCancelable(true);
		WindowManager.LayoutParams lp = android.support.v4.media.a_2.e(0, dialog.getWindow());
		android.support.v4.media.b_2.o(dialog, lp);
		lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

		View okButton = dialog.findViewById(R.id.bt_getcode);
		// This is the only listener in the class that also receives the Context, alongside the
		// dialog and its code.
		okButton.setOnClickListener(new com.stripe.android.view.c_2(context, dialog, 13));

		View closeButton = dialog.findViewById(R.id.bt_close);
		// The close button uses its own listener class with code 16.
		closeButton.setOnClickListener(new CloseDialogListener(dialog, 16));

		dialog.show();
		dialog.getWindow().setAttributes(lp);
	}
}
