// Stand-in: Hilt's DefaultViewModelFactories (dagger.hilt.android.internal.lifecycle) under the name the
// code's activity and fragment bases use, with its entry points and InternalFactoryFactory
// (ViewModelBuilder). hilt-android 2.48 keeps InternalFactoryFactory's constructor package-private, so
// the factory is built here as Hilt does it and hands on to the real HiltViewModelFactory.
package up;

import android.app.Application;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.Set;

public final class ViewModelFactories {

  private ViewModelFactories() {}

  /** Entry point of the activity component: hands out the factory builder for activities. */
  public interface ActivityEntryPoint {
    ViewModelBuilder createViewModelBuilder();
  }

  /** Entry point of the fragment component: hands out the factory builder for fragments. */
  public interface FragmentEntryPoint {
    ViewModelBuilder getViewModelComponentBuilder();
  }

  /** Returns the activity's default factory wrapped so that Hilt view models are created by Hilt. */
  public static ViewModelProvider.Factory getActivityFactory(
      ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
    return EntryPoints.get(activity, ActivityEntryPoint.class)
        .createViewModelBuilder()
        .fromActivity(activity, delegateFactory);
  }

  /** Returns the fragment's default factory wrapped so that Hilt view models are created by Hilt. */
  public static ViewModelProvider.Factory getFragmentFactory(
      Fragment fragment, ViewModelProvider.Factory delegateFactory) {
    return EntryPoints.get(fragment, FragmentEntryPoint.class)
        .getViewModelComponentBuilder()
        .fromFragment(fragment, delegateFactory);
  }

  /** The same as getActivityFactory, under the name the code's activity bases call. */
  public static ViewModelProvider.Factory forActivity(
      ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
    return getActivityFactory(activity, delegateFactory);
  }

  /** The same as getFragmentFactory, under the name the code's fragment bases call. */
  public static ViewModelProvider.Factory forFragment(
      Fragment fragment, ViewModelProvider.Factory delegateFactory) {
    return getFragmentFactory(fragment, delegateFactory);
  }

  public static ViewModelProvider.Factory create(
      Fragment fragment, ViewModelProvider.Factory delegateFactory) {
    return getFragmentFactory(fragment, delegateFactory);
  }

  /**
   * Hilt's InternalFactoryFactory: knows the keys of the Hilt view models and the builder of their
   * component, and wraps a delegate factory for the others.
   */
  public static class ViewModelBuilder {
    private final Application application;
    private final Set<String> keySet;
    private final ViewModelComponentBuilder viewModelComponentBuilder;

    public ViewModelBuilder(
        Application application,
        Set<String> keySet,
        ViewModelComponentBuilder viewModelComponentBuilder) {
      this.application = application;
      this.keySet = keySet;
      this.viewModelComponentBuilder = viewModelComponentBuilder;
    }

    ViewModelProvider.Factory fromActivity(
        ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
      Bundle defaultArgs = activity.getIntent() != null ? activity.getIntent().getExtras() : null;
      return hiltFactory(activity, defaultArgs, delegateFactory);
    }

    ViewModelProvider.Factory fromFragment(
        Fragment fragment, ViewModelProvider.Factory delegateFactory) {
      return hiltFactory(fragment, fragment.getArguments(), delegateFactory);
    }

    private ViewModelProvider.Factory hiltFactory(
        SavedStateRegistryOwner owner,
        Bundle defaultArgs,
        ViewModelProvider.Factory delegateFactory) {
      ViewModelProvider.Factory delegate =
          delegateFactory != null
              ? delegateFactory
              : new SavedStateViewModelFactory(application, owner, defaultArgs);
      return new HiltViewModelFactory(keySet, delegate, viewModelComponentBuilder);
    }
  }
}
