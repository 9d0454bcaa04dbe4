/*
 * Connects MyMeetingActivity's three annotated button fields and click methods to views found in
 * its window. The two-argument constructor finds each view by ID, requires it to exist, and casts
 * it to TextView. It then stores the view on the target and attaches a debouncing click listener
 * that calls the matching handler. The one-argument constructor searches the activity's decor
 * view. unbind reverses all of this and works only once: it clears the target's fields and
 * detaches each listener.
 */
package meeting.confcloud.cn.bizaudiosdk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyMeetingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private MyMeetingActivity target;

  /**
   * Kept so unbind can detach the audience button's listener; the next two fields do the same for
   * the comment and live-stream buttons.
   */
  private View view2131493202;

  private View view2131493203;

  private View view2131493207;

  @UiThread
  public MyMeetingActivity_ViewBinding(MyMeetingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMeetingActivity_ViewBinding(final MyMeetingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this message, naming the field and method, when the layout has
    // no view with this ID.
    view = Utils.findRequiredView(source, R.id.buttonAudience, "field 'buttonAudience' and method 'onAudienceButtonClick'");
    target.buttonAudience = Utils.castView(view, R.id.buttonAudience, "field 'buttonAudience'", TextView.class);
    view2131493202 = view;
    // The debouncing listener ignores a click that arrives right after another, so a quick double
    // tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAudienceButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonComment, "field 'buttonComment' and method 'onCommentButtonClick'");
    target.buttonComment = Utils.castView(view, R.id.buttonComment, "field 'buttonComment'", TextView.class);
    view2131493203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommentButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonStartLiveStream, "field 'buttonStartLiveStream' and method 'onStartLiveStreamButtonClick'");
    target.buttonStartLiveStream = Utils.castView(view, R.id.buttonStartLiveStream, "field 'buttonStartLiveStream'", TextView.class);
    view2131493207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartLiveStreamButtonClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    MyMeetingActivity target = this.target;
    // A second unbind fails fast here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonAudience = null;
    target.buttonComment = null;
    target.buttonStartLiveStream = null;

    // Detaching the listeners drops their references to the target activity.
    view2131493202.setOnClickListener(null);
    view2131493202 = null;
    view2131493203.setOnClickListener(null);
    view2131493203 = null;
    view2131493207.setOnClickListener(null);
    view2131493207 = null;
  }
}
