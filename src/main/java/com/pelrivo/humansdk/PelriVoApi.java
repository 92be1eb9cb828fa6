/*
 * Declares two calls taking a URL string, one yielding String and one yielding D_2. It builds the
 * shared F_2 once from HumanKitServer.baseUrl, OkHttpClient, the platform executor, and
 * call-adapter and converter factories in a fixed order.
 */
package com.pelrivo.humansdk;

import Qa.B_2;
import Qa.F_2;

import Sa.y_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import ka.D_2;
import ka.r_2;
import okhttp3.OkHttpClient;

interface PelriVoApi {
  @Sa.f
  Qa.b_2<String> fetchText(@y_2 String relativeUrl);

  @Sa.f
  Qa.b_2<D_2> fetchModel(@y_2 String relativeUrl);

  /**
   * Interface fields are implicitly static and final, so createService runs once, at interface
   * initialization, and later changes to baseUrl are not seen.
   */
  F_2 service = createService();

  private static F_2 createService() {
    B_2 platform = B_2.b;
    List converterFactories = new ArrayList<>();
    List<Qa.c_2.a_2> callAdapterFactories = new ArrayList<>();
    String baseUrl = HumanKitServer.baseUrl;
    // A null baseUrl fails here, during interface initialization, with NullPointerException.
    Objects.requireNonNull(baseUrl, "baseUrl == null");

    r_2.a_2 baseUrlBuilder = new r_2.a_2();
    baseUrlBuilder.c(null, baseUrl);
    r_2 baseUrlParsed = baseUrlBuilder.a();
    // Throws unless the last entry of baseUrlParsed.f is empty, which the message ties to a
    // missing trailing slash.
    if (!"".equals(baseUrlParsed.f.get(baseUrlParsed.f.size() - 1))) {
      throw new IllegalArgumentException("baseUrl must end in /: " + baseUrlParsed);
    }

    converterFactories.add(new Ra.k_2());

    OkHttpClient client = new OkHttpClient();
    Executor executor = platform.a();
    // Make a defensive copy of the adapters and add the default Call adapter.
    List<Qa.c_2.a_2> callAdapterFactories2 = new ArrayList<>(callAdapterFactories);
    // Add the built-in platform default call adapter
    Qa.j executorFactory = new Qa.j(executor);
    callAdapterFactories2.addAll(Arrays.asList(new Qa.c_2.a_2[]{Qa.e.a, executorFactory}));

    // Make a defensive copy of the converters.
    List converterFactories2 = new ArrayList<>(1 + converterFactories.size() + 1);

    // Add the built-in converter factory first.
    Qa.a_2 builtInConverters = new Qa.a_2();
    builtInConverters.a = true;
    converterFactories2.add(builtInConverters);
    converterFactories2.addAll(converterFactories);
    converterFactories2.addAll(Collections.singletonList(Qa.r_2.a));

    return new F_2(client, baseUrlParsed, Collections.unmodifiableList(converterFactories2),
            Collections.unmodifiableList(callAdapterFactories2), executor);
  }

}
