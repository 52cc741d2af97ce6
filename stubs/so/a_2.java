// Stand-in: a library source object that the code only holds (app.core.SettingsHolder keeps it as
// its target and calls nothing on it), under the name the code uses.
package so;

public class a_2 {
}
