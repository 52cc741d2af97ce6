package ef;

import network.ValueMapper;

/**
 * The shared {@link ValueMapper}s under the short names the code gives them: each letter names the
 * mapper of the kind two before its place in the alphabet (H is kind 5, V kind 19).
 */
public final class b_2 {
    /** Negates a boolean. */
    public static final ValueMapper H = ValueMapper.NEGATE_BOOLEAN;
    /** Any error gives the "production" environment. */
    public static final ValueMapper P = ValueMapper.PRODUCTION_ENVIRONMENT;
    /** Pairs a country with the list it came with. */
    public static final ValueMapper T = ValueMapper.COUNTRY_WITH_LIST;
    /** The one public Colombia entry of a country list. */
    public static final ValueMapper U = ValueMapper.COLOMBIA_FILTER;
    /** Pairs two options, such as the selected service zone and country. */
    public static final ValueMapper V = ValueMapper.OPTION_PAIR;

    private b_2() {
    }
}
