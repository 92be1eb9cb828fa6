package nl24.baby.android.ui.view.register

import androidx.core.content.FileProvider
import nl24.baby.android.R

/** a file provider for compose */
class ComposeFileProvider : FileProvider(R.xml.filepaths)
