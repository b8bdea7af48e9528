/*
 * Edits the four list fields of the ProtoSetMessage it holds. Every method starts the same way: if
 * built is set, copyOnWrite runs and built is cleared, so only the first edit after that pays for
 * the copy. Adds and removes then replace a frozen field list with MessageLists.mutableCopy of it
 * before touching it, while clears just point the field back at the shared frozen
 * ProtoRepeatedList.EMPTY through ProtoSetMessage's reset helpers.
 */
package app.core;

/** Builds a ProtoSetMessage: adds to, clears and removes from its repeated field sets and maps. */
public final class ProtoSetBuilder extends MessageBuilder implements HolderBuilderOps {

  public ProtoSetBuilder() {
    super(ProtoSetMessage.DEFAULT_INSTANCE);
  }

  public final ProtoSetBuilder addAllFirstSet(Iterable iterable) {
    // The message is read only after this step, so the edit lands on whatever message copyOnWrite
    // leaves in this.message.
    if (this.built) {
      this.copyOnWrite();
      this.built = false;
    }

    ProtoSetMessage target = (ProtoSetMessage) this.message;
    FieldSet list = target.firstSet;
    // Fields start as ProtoRepeatedList.EMPTY, whose writes throw, so the first add on a fresh
    // message goes to a copy; later adds find that copy writable and reuse it.
    if (!list.isMutable()) {
      target.firstSet = MessageLists.mutableCopy(list);
    }

    ListHelper.addAll(iterable, target.firstSet);
    return this;
  }

  public final ProtoSetBuilder addAllMapField(Iterable iterable) {
    if (this.built) {
      this.copyOnWrite();
      this.built = false;
    }

    ProtoSetMessage target = (ProtoSetMessage) this.message;
    MarkerInterface7 list = target.mapField;
    if (!list.isMutable()) {
      target.mapField = MessageLists.mutableCopy(list);
    }

    ListHelper.addAll(iterable, target.mapField);
    return this;
  }

  public final ProtoSetBuilder addAllSecondSet(Iterable iterable) {
    if (this.built) {
      this.copyOnWrite();
      this.built = false;
    }

    ProtoSetMessage target = (ProtoSetMessage) this.message;
    FieldSet list = target.secondSet;
    if (!list.isMutable()) {
      target.secondSet = MessageLists.mutableCopy(list);
    }

    ListHelper.addAll(iterable, target.secondSet);
    return this;
  }

  public final ProtoSetBuilder clearFirstSet() {
    if (this.built) {
      this.copyOnWrite();
      this.built = false;
    }

    // Clearing swaps in EMPTY rather than emptying the list in place, so the old list object is
    // left as it was; the next add copies again.
    ProtoSetMessage.resetFirstSet((ProtoSetMessage) this.message);
    return this;
  }

  public final ProtoSetBuilder clearMapField() {
    if (this.built) {
      this.copyOnWrite();
      this.built = false;
    }

    ProtoSetMessage.resetMapField((ProtoSetMessage) this.message);
    return this;
  }

  public final ProtoSetBuilder removeFirstSet(int index) {
    if (this.built) {
      this.copyOnWrite();
      this.built = false;
    }

    ProtoSetMessage target = (ProtoSetMessage) this.message;
    FieldSet list = target.firstSet;
    // Removing needs a writable list just as adding does, so a frozen list is copied before the
    // index is applied.
    if (!list.isMutable()) {
      target.firstSet = MessageLists.mutableCopy(list);
    }

    target.firstSet.remove(index);
    return this;
  }

  public final ProtoSetBuilder removeSecondSet(int index) {
    if (this.built) {
      this.copyOnWrite();
      this.built = false;
    }

    ProtoSetMessage target = (ProtoSetMessage) this.message;
    FieldSet list = target.secondSet;
    if (!list.isMutable()) {
      target.secondSet = MessageLists.mutableCopy(list);
    }

    target.secondSet.remove(index);
    return this;
  }

  public final ProtoSetBuilder addAllOtherMapField(Iterable iterable) {
    if (this.built) {
      this.copyOnWrite();
      this.built = false;
    }

    ProtoSetMessage target = (ProtoSetMessage) this.message;
    MarkerInterface7 list = target.otherMapField;
    if (!list.isMutable()) {
      target.otherMapField = MessageLists.mutableCopy(list);
    }

    ListHelper.addAll(iterable, target.otherMapField);
    return this;
  }

  public final ProtoSetBuilder clearSecondSet() {
    if (this.built) {
      this.copyOnWrite();
      this.built = false;
    }

    ProtoSetMessage.resetSecondSet((ProtoSetMessage) this.message);
    return this;
  }

  public final ProtoSetBuilder clearOtherMapField() {
    if (this.built) {
      this.copyOnWrite();
      this.built = false;
    }

    ProtoSetMessage.resetOtherMapField((ProtoSetMessage) this.message);
    return this;
  }

  /**
   * The token is not read; this builds the same as the no-argument constructor.
   */
  public ProtoSetBuilder(BuilderToken token) {
    super(ProtoSetMessage.DEFAULT_INSTANCE);
  }

}
