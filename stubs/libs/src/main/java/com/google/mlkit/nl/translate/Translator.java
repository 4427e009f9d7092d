// Stand-in for ML Kit's com.google.mlkit.nl.translate.Translator, written from its callers here.
// ML Kit's on-device models are not available here, so translate() succeeds with the source text
// unchanged.
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class Translator {
  Translator() {}

  public Task<String> translate(String text) {
    return Tasks.forResult(text);
  }
}
