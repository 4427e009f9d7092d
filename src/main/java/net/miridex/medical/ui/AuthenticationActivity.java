/*
 * An activity base that reads the signed-in user's token, mobile number and person id from
 * AuthenticationDataStore. Each value is kept in a field after its first non-null read. Every read
 * that reaches the store blocks the calling thread until the DataStore lookup ends.
 */
package net.miridex.medical.ui;

import androidx.datastore.preferences.core.Preferences;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import net.miridex.medical.data.datastore.AuthenticationDataStore;
import net.miridex.medical.data.datastore.PreferenceKeys;

/**
 * A screen of a signed-in user: token, mobile and personId are read once from
 * AuthenticationDataStore on first use, and are null while none is stored.
 */
public class AuthenticationActivity extends BaseActivity {
  private AuthenticationDataStore dataStore;
  private String token;
  private String mobile;
  private Integer personId;

  public String getToken() {
    // Only a non-null value is cached, so while nothing is stored, every call goes back to the
    // store.
    if (token == null) token = read(PreferenceKeys.INSTANCE.getTOKEN());
    return token;
  }

  public String getMobile() {
    if (mobile == null) mobile = read(PreferenceKeys.INSTANCE.getPHONE());
    return mobile;
  }

  public Integer getPersonId() {
    if (personId == null) personId = read(PreferenceKeys.INSTANCE.getPERSON_ID());
    return personId;
  }

  private <T> T read(Preferences.Key<T> key) {
    // The store is built from the application context the first time any value is read.
    if (dataStore == null) dataStore = new AuthenticationDataStore(getApplicationContext());
    try {
      // runBlocking turns the suspend get into a plain call for Java, and it blocks whichever
      // thread calls it, the main thread included.
      return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> dataStore.get(key, continuation));
    } catch (InterruptedException e) {
      // Interruption is rethrown unchecked so the getters need not declare it.
      throw new IllegalStateException(e);
    }
  }
}
