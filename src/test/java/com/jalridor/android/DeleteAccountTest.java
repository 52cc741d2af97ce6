package com.jalridor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import app.profile.callbacks.DeleteAccountState;
import com.jalridor.profile.DeleteAccountActivity;
import com.jalridor.profile.viewmodels.DeleteAccountViewModel;
import java.io.File;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;

/**
 * After the start, the account deletion screen opens the selected country's deactivation page;
 * its last step (the logout) deletes the app's data folder.
 */
@RunWith(DeviceRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(shadows = InstalledContextShadow.class)
public class DeleteAccountTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Launcher.startBackend();
    }

    @Test
    public void deletionPageOpensAndTheLogoutWipesTheData() throws Exception {
        Launcher.run(3);
        Activity screen = Robolectric.buildActivity(DeleteAccountActivity.class).setup().get();
        Method settle = Launcher.class.getDeclaredMethod("settle", Activity.class);
        settle.setAccessible(true);
        settle.invoke(null, screen);
        DeleteAccountViewModel viewModel = ((DeleteAccountActivity) screen).getViewModel();
        DeleteAccountState.DeleteAccountUrlLoaded loaded =
                (DeleteAccountState.DeleteAccountUrlLoaded) viewModel.events.getValue().getContent();
        assertEquals("https://api.shop.example/key-pass/users/deactivate", loaded.getUrl());

        File stored = new File(screen.getFilesDir(), "stored.txt");
        stored.createNewFile();
        viewModel.getDeleteAccountUseCase().m0(kotlin.Unit.INSTANCE)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .timeout(20, TimeUnit.SECONDS).blockingAwait();
        assertFalse(stored.exists());
    }
}
