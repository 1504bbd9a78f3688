package com.zenlarel.avalon.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app's resources load on the host: a layout inflates by the id the binding names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TabItemLivingSwiperBindingTest {

  @Test
  public void inflatesTheSwiperItemWithItsImage() {
    Application app = RuntimeEnvironment.getApplication();
    FrameLayout parent = new FrameLayout(app);
    TabItemLivingSwiperBinding binding =
        TabItemLivingSwiperBinding.inflate(LayoutInflater.from(app), parent, true);
    assertNotNull(binding.image);
    assertSame(binding.getRoot(), parent.getChildAt(0));
  }
}
