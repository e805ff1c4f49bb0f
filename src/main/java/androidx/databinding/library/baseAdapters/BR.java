package androidx.databinding.library.baseAdapters;

/**
 * BR of the data-binding adapters library, as the data-binding compiler generates it in the app
 * build: the library declares no variables, so it holds only "_all".
 */
public class BR {
  public static final int _all = 0;
}
