/*
 * Static helpers that ask a list of ImageHeaderParser objects, in list order, for a result and
 * return the first one that is not the no-match value (-1 or ImageType.UNKNOWN). The two stream
 * methods mark the stream once and reset it after every parser so each starts from the same byte;
 * c does the same for a ByteBuffer by resetting its position. A null input or an empty list yields
 * the no-match value, and every list element must be an ImageHeaderParser or the cast throws.
 */
package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import pool.ArrayPool;

import stream.PooledBufferedInputStream;

public final class a_2 {
    public static int a(
            @NonNull final ArrayList list, @Nullable final InputStream inputStream, @NonNull final ArrayPool arrayPool) throws IOException {
        if(inputStream == null) {
            return -1;
        }
        final InputStream is;
        // Streams without mark support are wrapped in a PooledBufferedInputStream that borrows
        // from arrayPool, since the loop below relies on mark and reset.
        if(!inputStream.markSupported()) {
            is = new PooledBufferedInputStream(inputStream, arrayPool);
        }
        else {
            is = inputStream;
        }
        // Marked once before the loop; a parser that reads past the 5242880-byte limit may leave
        // reset unable to rewind.
        is.mark(5242880);
        for(int i = 0; i < list.size(); i++) {
            final ImageHeaderParser imageHeaderParser = (ImageHeaderParser)list.get(i);
            try {
                final int type = imageHeaderParser.c(is, arrayPool);
                if(type != -1) {
                    return type;
                }
            }
            finally {
                // Runs on return and on exception alike, so the next parser and the caller both
                // see the stream back at the mark; a parser's exception still ends the loop.
                is.reset();
            }
        }
        return -1;
    }

    @NonNull
    public static ImageHeaderParser.ImageType b(
            @NonNull final ArrayList list, @Nullable final InputStream inputStream, @NonNull final ArrayPool arrayPool)
            throws IOException {
        if(inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        final InputStream is;
        if(!inputStream.markSupported()) {
            is = new PooledBufferedInputStream(inputStream, arrayPool);
        }
        else {
            is = inputStream;
        }
        is.mark(5242880);
        for(int i = 0; i < list.size(); i++) {
            final ImageHeaderParser imageHeaderParser = (ImageHeaderParser)list.get(i);
            try {
                final ImageHeaderParser.ImageType type = imageHeaderParser.b(is);
                if(type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            }
            finally {
                is.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @NonNull
    public static ImageHeaderParser.ImageType c(
            @NonNull final ArrayList list, @Nullable final ByteBuffer byteBuffer) throws IOException {
        if(byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        // After each parser the position is set to 0, not to its value on entry, so a buffer
        // passed in at a later position leaves at 0.
        for(int i = 0; i < list.size(); i++) {
            final ImageHeaderParser imageHeaderParser = (ImageHeaderParser)list.get(i);
            try {
                final ImageHeaderParser.ImageType type = imageHeaderParser.a(byteBuffer);
                if(type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            }
            finally {
                ((Buffer)byteBuffer).position(0);
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
