package eg;

import androidx.lifecycle.ViewModel;

/**
 * The model of the add-download form (DownloadFormBinding's viewModel variable: a link, its file
 * name, description, checksum, folder, pieces and network options). The form binds none of its
 * values through it yet, so it holds nothing.
 */
public class FormViewModel extends ViewModel {
}
