/*
 * Contract for the app-level graph: AppComponent implements it, and the provider adapters read
 * from it.
 */
package app.di.component;

import ag.j_2;
import ag.o;

import android.app.Application;

import java.util.Map;

public interface AppGraph {
  Map<String, es.a_2<o>> viewModelMap();

  j_2 config();

  Application application();

  ag.a_2 cache();
}
