package dorraro.viewer.ui

/** Told the index of each page the growth viewer shows. */
typealias PageChangeFunctionReference = (Int) -> Unit
