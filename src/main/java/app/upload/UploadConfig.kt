/*
 * Holds the application object whose pictures directory ImageUploader uses.
 */
package app.upload

import app.injection.BabyApplicationBase

class UploadConfig(val context: BabyApplicationBase)
