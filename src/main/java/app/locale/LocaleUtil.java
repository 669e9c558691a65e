/*
 * Converts a Compose LocaleList into Android platform locales and either wraps them in a
 * LocaleSpan or sets them on a text paint. Both methods follow the same steps: map each Compose
 * Locale to its platform Locale in iteration order, copy the results into an array, then build an
 * android.os.LocaleList from that array.
 */
package app.locale;

import android.os.LocaleList;
import android.text.style.LocaleSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

public final class LocaleUtil {
    /**
     * One shared instance; the class holds no state, so callers may use it freely.
     */
    public static final LocaleUtil INSTANCE = new LocaleUtil();

    public final Object toLocaleSpan(androidx.compose.ui.text.intl.LocaleList localeHolders) {
        ArrayList arrayList = new ArrayList(g6.n_2.y0(localeHolders, 10));
        Iterator it2 = localeHolders.iterator();
        while (it2.hasNext()) {
            arrayList.add(((androidx.compose.ui.text.intl.Locale) it2.next()).getPlatformLocale());
        }
        Locale[] localeArr = (Locale[]) arrayList.toArray(new Locale[0]);
        // Order is kept, so the first Compose locale stays first. An empty input yields an empty
        // array and so an empty platform LocaleList. The result is typed Object but is always a
        // LocaleSpan.
        return new LocaleSpan(new LocaleList((Locale[]) Arrays.copyOf(localeArr, localeArr.length)));
    }

    public final void applyTextLocales(androidx.compose.ui.text.platform.AndroidTextPaint styledTextPaint, androidx.compose.ui.text.intl.LocaleList localeHolders) {
        ArrayList arrayList = new ArrayList(g6.n_2.y0(localeHolders, 10));
        Iterator it = localeHolders.iterator();
        while (it.hasNext()) {
            arrayList.add(((androidx.compose.ui.text.intl.Locale) it.next()).getPlatformLocale());
        }
        Locale[] localeArr = (Locale[]) arrayList.toArray(new Locale[0]);
        // The paint is changed in place; nothing is returned, and any locales it held before are
        // replaced.
        styledTextPaint.setTextLocales(new LocaleList((Locale[]) Arrays.copyOf(localeArr, localeArr.length)));
    }
}
