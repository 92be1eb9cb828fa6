// Stand-in names: the material library's BottomSheetDialogFragment under the three names that the
// app's bottom sheets in app.dialogs extend (TopicDialogFragment, ImagePickerFragment,
// PositionedDialogFragment inflate the bottom_sheet_* layouts).
package app.dialogs

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

typealias ArticleDetails = BottomSheetDialogFragment
typealias LocaleManager = BottomSheetDialogFragment
typealias TopicDetailsScreenLambdas = BottomSheetDialogFragment
