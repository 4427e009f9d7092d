// Stand-in for ML Kit's com.google.mlkit.nl.translate.Translation, written from its callers here.
package com.google.mlkit.nl.translate;

public final class Translation {
  private Translation() {}

  public static Translator getClient(TranslatorOptions options) {
    return new Translator();
  }
}
