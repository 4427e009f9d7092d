package nl.ralvario.zoombox;

public final class R {
  private R() {}
}
