package nl24.baby.android.fileprovider

import androidx.core.content.FileProvider
import nl24.baby.android.R

/**
 * `FileProvider` that enables other apps to access the files in your app,
 * configured with the paths declared in `R.xml.filepaths`.
 */
class ComposeFileProvider : FileProvider(R.xml.filepaths)
