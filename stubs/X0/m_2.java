// Stands in for the media library's text track info: default tracks first, then by language score.
package X0;

import com.google.common.collect.ComparisonChain;

public final class m_2 {
    public final boolean isDefault;
    public final int languageScore;

    public m_2(boolean isDefault, int languageScore) {
        this.isDefault = isDefault;
        this.languageScore = languageScore;
    }

    public int c(m_2 other) {
        return ComparisonChain.start().compareFalseFirst(isDefault, other.isDefault).compare(languageScore, other.languageScore).result();
    }
}
