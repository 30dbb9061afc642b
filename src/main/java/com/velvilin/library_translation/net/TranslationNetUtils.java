/*
 * Lazily creates the Retrofit service for the lesson endpoints and caches it in a static field, so
 * later calls reuse that instance.
 */
package com.velvilin.library_translation.net;

import com.velvilin.base.net.client.KRetrofitFactory;

public class TranslationNetUtils {

  private static TraslationApi loginApi;

  public static TraslationApi getMallApi() {
    if (loginApi == null) {
      loginApi = KRetrofitFactory.createService(TraslationApi.class);
    }
    return loginApi;
  }
}
