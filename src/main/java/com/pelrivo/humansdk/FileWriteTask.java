/*
 * Writes the data bytes to the first File passed to execute in the background, replacing any
 * existing content, and records success; on failure, onPostExecute prints the path.
 */
package com.pelrivo.humansdk;

import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;

public final class FileWriteTask extends AsyncTask {
	public String path;
	public byte[] data;
	public boolean succeeded;

	@Override
	public final Integer doInBackground(final Object[] objects) {
		// The cast sits outside the try, so callers must pass File arguments; an empty array or
		// null data is caught and reported as failure.
		final File[] files = (File[])objects;
		try {
			final File file = files[0];
			final FileOutputStream stream = new FileOutputStream(file, false);
			try {
				stream.write(data);
			}
			finally {
				stream.close();
			}
			succeeded = true;
		}
		catch(Exception e) {
			e.printStackTrace();
			succeeded = false;
		}
		return 0;
	}

	@Override
	public final void onPostExecute(final Object integer) {
		if(!succeeded) {
			System.out.println("PelriVo SDK ERROR writing file " + path);
		}
	}
}
