package com.weldeto.android.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

/**
 * 带翻页动画的 ViewPager（JazzyViewPager）：setTransitionEffect 选动画；适配器经 setObjectForPosition
 * 登记每页对象，findViewFromObject 找回该页的 View。
 */
public class JazzyViewPager extends ViewPager {

    public enum TransitionEffect {
        Standard, Tablet, CubeIn, CubeOut, FlipVertical, FlipHorizontal, Stack, ZoomIn, ZoomOut, RotateUp, RotateDown, Accordion
    }

    private final SparseArray<Object> mObjs = new SparseArray<>();
    private TransitionEffect mEffect = TransitionEffect.Standard;

    public JazzyViewPager(Context context) {
        this(context, null);
    }

    public JazzyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(true, new PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                transform(page, position);
            }
        });
    }

    public void setTransitionEffect(TransitionEffect effect) {
        mEffect = effect;
    }

    public void setObjectForPosition(Object obj, int position) {
        mObjs.put(position, obj);
    }

    public View findViewFromObject(int position) {
        Object o = mObjs.get(position);
        if (o == null) {
            return null;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (getAdapter() != null && getAdapter().isViewFromObject(v, o)) {
                return v;
            }
        }
        return o instanceof View ? (View) o : null;
    }

    private void transform(View page, float pos) {
        page.setTranslationX(0);
        page.setRotationX(0);
        page.setRotationY(0);
        page.setRotation(0);
        page.setScaleX(1);
        page.setScaleY(1);
        page.setAlpha(1);
        if (pos <= -1 || pos >= 1) {
            return;
        }
        float w = page.getWidth(), h = page.getHeight();
        page.setPivotX(w / 2);
        page.setPivotY(h / 2);
        switch (mEffect) {
            case Tablet:
                page.setRotationY(30 * pos);
                break;
            case CubeIn:
                page.setPivotX(pos > 0 ? 0 : w);
                page.setRotationY(-90 * pos);
                break;
            case CubeOut:
                page.setPivotX(pos > 0 ? 0 : w);
                page.setRotationY(90 * pos);
                break;
            case FlipVertical:
                page.setTranslationX(-w * pos);
                page.setRotationX(180 * pos);
                page.setAlpha(Math.abs(pos) < 0.5f ? 1 : 0);
                break;
            case FlipHorizontal:
                page.setTranslationX(-w * pos);
                page.setRotationY(180 * pos);
                page.setAlpha(Math.abs(pos) < 0.5f ? 1 : 0);
                break;
            case Stack:
                if (pos > 0) {
                    page.setTranslationX(-w * pos);
                }
                break;
            case ZoomIn:
            case ZoomOut: {
                float s = mEffect == TransitionEffect.ZoomIn ? 1 - Math.abs(pos) * 0.5f : 1 + Math.abs(pos) * 0.5f;
                page.setScaleX(s);
                page.setScaleY(s);
                break;
            }
            case RotateUp:
            case RotateDown:
                page.setPivotY(mEffect == TransitionEffect.RotateUp ? 0 : h);
                page.setRotation((mEffect == TransitionEffect.RotateUp ? -15 : 15) * pos);
                break;
            case Accordion:
                page.setPivotX(pos > 0 ? 0 : w);
                page.setScaleX(1 - Math.abs(pos));
                break;
            default:
                break;
        }
    }
}
