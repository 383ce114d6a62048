// Stand-in for the material-intro library (com.heinrichreimersoftware.materialintro): an activity paging through slides, with back/next/finish buttons; finishing returns RESULT_OK.
package com.heinrichreimersoftware.materialintro.app;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.heinrichreimersoftware.materialintro.slide.SimpleSlide;

import java.util.ArrayList;
import java.util.List;

public class IntroActivity extends AppCompatActivity {

    /**
     * Name of an optional app layout drawn over the slides (for the app's own header and
     * buttons); it is inflated before subclasses look up their views.
     */
    public static final String OVERLAY_LAYOUT = "intro_overlay";

    private final List<SimpleSlide> slides = new ArrayList<>();
    private final SlideAdapter adapter = new SlideAdapter();
    private NavigationPolicy navigationPolicy;
    private boolean fullscreen;
    private Button buttonBack;
    private Button buttonNext;
    private Button buttonCta;

    protected IntroPager miPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (fullscreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        FrameLayout root = new FrameLayout(this);
        miPager = new IntroPager(this);
        miPager.setId(View.generateViewId());
        miPager.setAdapter(adapter);
        root.addView(miPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        buttonBack = barButton(bar, "<", v -> previousSlide());
        View space = new View(this);
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1f));
        buttonCta = barButton(bar, getString(android.R.string.ok), v -> finishIntro());
        buttonNext = barButton(bar, ">", v -> {
            if (getCurrentSlidePosition() == getCount() - 1) {
                finishIntro();
            } else {
                nextSlide();
            }
        });
        root.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        // The library has no such hook. Here an app layout named intro_overlay, if one exists, is
        // found by name and added over the pager and the button bar. Without one, getIdentifier
        // gives 0 and nothing is added.
        int overlay = getResources().getIdentifier(OVERLAY_LAYOUT, "layout", getPackageName());
        if (overlay != 0) {
            getLayoutInflater().inflate(overlay, root, true);
        }
        setContentView(root);
    }

    private Button barButton(LinearLayout bar, String text, View.OnClickListener click) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(click);
        bar.addView(button);
        return button;
    }

    private void finishIntro() {
        setResult(RESULT_OK);
        finish();
    }

    /** Takes effect when called before super.onCreate. */
    public void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }

    public void addSlide(SimpleSlide slide) {
        slides.add(slide);
        adapter.notifyDataSetChanged();
    }

    public int getCount() {
        return slides.size();
    }

    public int getCurrentSlidePosition() {
        return miPager.getCurrentItem();
    }

    public void nextSlide() {
        int position = getCurrentSlidePosition();
        if (position < getCount() - 1 && (navigationPolicy == null || navigationPolicy.canGoForward(position))) {
            miPager.setCurrentItem(position + 1, true);
        }
    }

    public void previousSlide() {
        int position = getCurrentSlidePosition();
        if (position > 0 && (navigationPolicy == null || navigationPolicy.canGoBackward(position))) {
            miPager.setCurrentItem(position - 1, true);
        }
    }

    public NavigationPolicy getNavigationPolicy() {
        return navigationPolicy;
    }

    public void setNavigationPolicy(NavigationPolicy navigationPolicy) {
        this.navigationPolicy = navigationPolicy;
    }

    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        miPager.addOnPageChangeListener(listener);
    }

    public boolean isButtonBackVisible() {
        return buttonBack.getVisibility() == View.VISIBLE;
    }

    public void setButtonBackVisible(boolean visible) {
        buttonBack.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public boolean isButtonNextVisible() {
        return buttonNext.getVisibility() == View.VISIBLE;
    }

    public void setButtonNextVisible(boolean visible) {
        buttonNext.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public boolean isButtonCtaVisible() {
        return buttonCta.getVisibility() == View.VISIBLE;
    }

    public void setButtonCtaVisible(boolean visible) {
        buttonCta.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** The slide pager; swiping each way can be turned off and follows the navigation policy. */
    public class IntroPager extends ViewPager {
        private boolean swipeLeftEnabled = true;
        private boolean swipeRightEnabled = true;
        private float downX;

        public IntroPager(Context context) {
            super(context);
        }

        /** Left: back to the previous slide. */
        public void setSwipeLeftEnabled(boolean enabled) {
            swipeLeftEnabled = enabled;
        }

        /** Right: on to the next slide. */
        public void setSwipeRightEnabled(boolean enabled) {
            swipeRightEnabled = enabled;
        }

        private boolean allowed(MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = event.getX();
                return true;
            }
            float dx = event.getX() - downX;
            int position = getCurrentItem();
            if (dx > 0) {
                return swipeLeftEnabled && (navigationPolicy == null || navigationPolicy.canGoBackward(position));
            }
            if (dx < 0) {
                return swipeRightEnabled && (navigationPolicy == null || navigationPolicy.canGoForward(position));
            }
            return true;
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
            return allowed(event) && super.onInterceptTouchEvent(event);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return allowed(event) && super.onTouchEvent(event);
        }
    }

    private class SlideAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return slides.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            SimpleSlide slide = slides.get(position);
            View view = getLayoutInflater().inflate(slide.getLayout(), container, false);
            if (slide.getBackground() != 0) {
                view.setBackgroundColor(ContextCompat.getColor(IntroActivity.this, slide.getBackground()));
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
