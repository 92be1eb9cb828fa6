package app.community.extensions

import ka.v_2

/** The same certificate setup for the client builder that the injection code uses. */
fun installCertificate(builder: v_2.a_2) = builder.okHttpBuilder.installCertificate()
