/*
 * Transition listener that toggles the keyboard on the rate dialog's feedback input when a message
 * arrives while the dialog is at step 2.
 */
package app.core;

public class SessionCallback4 extends TransitionListener {

  public final RateAppDialog
            session;

  public SessionCallback4(
            RateAppDialog
                session) {
    this.session = session;
  }

  @Override
  public void onMessage(Transition transition) {
    if (session.step == 2) {
      DeviceUtils.toggleKeyboard(
              session.feedbackInput, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }
}
