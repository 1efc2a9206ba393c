/*
 * Declares a MembersInjector for SettingsViewModel with an empty class body.
 */
package com.valsavex.ui.viewmodels;

import injector.MembersInjector;

public final class SettingsViewModel_MembersInjector implements MembersInjector<SettingsViewModel> {
}
