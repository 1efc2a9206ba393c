package ui.browse;

import androidx.fragment.app.Fragment;

import client.ApiClient;

/**
 * The browse screen's tab host: Movies, Series and, when the settings enable them, Animes. Its tab
 * titles come from EventRouter.onConfigureTab.
 */
public class MainFragment extends Fragment
{
    public static final int DEFAULT_INDEX = 0;

    public ApiClient settingsManager;
}
