package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Every literal is ARGB with alpha FF, so all colors are opaque: 0xFFFFF5EB is alpha 255, RGB(255,
 * 245, 235). neutralGrey and neutralGreyMuted hold the same value.
 */
object ColorPalette {
    //region Brand Colors
    /** #FFF5EB - RGB(255, 245, 235) */
    val brandPrimary = Color(0xFFFFF5EB)
    /** #FBEBD9 - RGB(251, 235, 217) */
    val brandDeepBlue = Color(0xFFFBEBD9)
    /** #FFEAD7 - RGB(255, 234, 215) */
    val brandLightBlue = Color(0xFFFFEAD7)
    /** #FFDCBB - RGB(255, 220, 187) */
    val brandRed = Color(0xFFFFDCBB)
    //endregion

    //region Neutral Colors
    /** #2C1946 - RGB(44, 25, 70) */
    val neutralDark = Color(0xFF2C1946)
    /** #AAA1FA - RGB(170, 161, 250) */
    val neutralMedium = Color(0xFFAAA1FA)
    /** #6B5E7E - RGB(107, 94, 126) */
    val neutralGrey = Color(0xFF6B5E7E)
    /** #8568BA - RGB(133, 104, 186) */
    val neutralSlate = Color(0xFF8568BA)
    /** #6B5E7E - RGB(107, 94, 126) */
    val neutralGreyMuted = Color(0xFF6B5E7E)
    //endregion

    //region Accent Colors
    val accentTeal = Color(0xFF959595)
    val accentViolet = Color(0xFF595959)
    val accentSlate = Color(0xFF4B4B4B)
    val accentIndigo = Color(0xFF6C6C6C)
    //endregion

    //region Light Variants
    val paleLavender = Color(0xFFDEDEDE)
    val paleGreen = Color(0xFFF6F6F6)
    val inkBlack = Color(0xFF262626)
    /**
     * paleRose and slateGrey are the error and affirmative colors in both schemes, so changing
     * either recolors both modes.
     */
    val paleRose = Color(0xFFF17149)
    val slateGrey = Color(0xFF4DAA85)
    val paleGrey = Color(0xFFDBEEE7)
    val paleRed = Color(0xFFEEECFE)
    val paleYellow = Color(0xFFE5E5E5)
    //endregion

    //region Utility
    val white = Color(0xFFFFFFFF)
    val black = Color(0xFF000000)
    //endregion
}
