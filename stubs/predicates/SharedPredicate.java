// Stand-in: Firebase In-App Messaging's installation id check (InAppMessageStreamManager.validIID)
// under the name the code uses: a fetch needs an installation id and its token, neither empty.
package predicates;

public enum SharedPredicate implements io.reactivex.functions.Predicate<Object> {
    INSTANCE;

    @Override
    public boolean test(Object value) {
        if (!(value instanceof app.filters.c0_2)) {
            return false;
        }
        app.filters.c0_2 result = (app.filters.c0_2) value;
        String id = result.a();
        String token = result.b() != null ? result.b().getToken() : null;
        return id != null && !id.isEmpty() && token != null && !token.isEmpty();
    }
}
