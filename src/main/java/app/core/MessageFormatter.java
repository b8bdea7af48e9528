/*
 * Event callback that turns an event's params into a string. The params map is validated and then
 * encoded. onEvent does nothing, and describe and handle just delegate.
 */
package app.core;

import java.util.Map;

public final class MessageFormatter implements Callback {
  public final MessageEncoder encoder;
  
  public final MessageValidator validator;
  
  public MessageFormatter(MessageEncoder messageEncoder, MessageValidator messageValidator) {
    this.encoder = messageEncoder;
    this.validator = messageValidator;
  }
  
  @Override
  public final String onEventDescription(EventData eventData) {
    MessageEncoder messageEncoder = this.encoder;
    Map map = eventData.getParams();
    // Validation runs on the same map before it is encoded, so encoding is reached only after
    // validate returns.
    this.validator.validate(map);
    return messageEncoder.encode(map);
  }
  
  @Override
  public final void onEvent(EventData eventData) {}

  /** The description, under the name the callback interface gives it. */
  @Override
  public final String describe(EventData eventData) {
    return onEventDescription(eventData);
  }

  @Override
  public final void handle(EventData eventData) {
    onEvent(eventData);
  }
}
