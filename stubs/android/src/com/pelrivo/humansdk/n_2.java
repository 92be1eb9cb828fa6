// Stand-in: the 3-D model viewer SDK's (com.pelrivo.humansdk, not served) viewer options: which of the viewer's
// controls show (PelrivoFragment sets them in a map handed to the viewer).
package com.pelrivo.humansdk;

public enum n_2 {
    all, tour, tools, info, animation
}
