/*
 * Immutable value of two ints whose equality, hash and text form are all built from both fields.
 */
package app.match;

public final class OnboardingPage {

    public final int title;
    public final int desc;

    public OnboardingPage(int title, int desc) {
        this.title = title;
        this.desc = desc;
    }

    @Override
    public final boolean equals(Object o) {
        // The same reference is equal at once, null or any other type is unequal, and otherwise
        // both ints must match.
        if (this != o) {
            if (o instanceof OnboardingPage == false) {
                return false;
            } else if (title != ((OnboardingPage) o).title
                    || desc != ((OnboardingPage) o).desc) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so the result is 31 * title + desc; title 2 and
        // desc 5 give 67.
        int result = Integer.hashCode(title);
        result *= 31;
        return result + Integer.hashCode(desc);
    }

    @Override
    public final String toString() {
        // A page built with 2 and 5 prints as OnboardingPage(title=2, desc=5).
        StringBuilder sb = new StringBuilder();
        String t0 = "OnboardingPage(title=";
        sb.append(t0);
        sb.append(title);
        String t1 = ", desc=";
        sb.append(t1);
        sb.append(desc);
        sb.append(")");
        return sb.toString();
    }
}
