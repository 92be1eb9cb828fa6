/*
 * Holds one AgeTextFormatter as the public read-only property source.
 */
package friends.mapping

import app.ads2.AgeTextFormatter

class ServiceHolder(val source: AgeTextFormatter)
