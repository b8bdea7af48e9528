/*
 * Registers three encoders with a Subscribable so that event objects can be written field by field
 * through a ValueWriter. The wrapper encoder writes its nested message as a single field with tag
 * 1. The event encoder writes fifteen named fields, tagged with protobuf field numbers 1 to 15 in
 * the order it writes them. The extension encoder writes whatever getExtension returns under one
 * name with no tag. Every FieldName is built once in a static initializer and then shared by all
 * encode calls.
 */
package app.core;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

public final class MessagingEncoderConfig implements Marker23 {
    /**
     * Shared instance handed out for configuration; the class keeps no per-instance state.
     */
    public static final Marker23 INSTANCE = new MessagingEncoderConfig();

    /**
     * Pairs each of the three classes with its encoder singleton. The encoder class names do not
     * line up with the classes they are registered for, so go by these pairings: MessageEncoder
     * handles MessagingClientEvent, and MessagingClientEventEncoder handles MessageWrapper.
     */
    public void configure(Subscribable<?> subscribable) {
        subscribable.subscribe(MessagingClientEventExtension.class, MessagingClientEventExtensionEncoder.INSTANCE);
        subscribable.subscribe(MessageWrapper.class, MessagingClientEventEncoder.INSTANCE);
        subscribable.subscribe(MessagingClientEvent.class, MessageEncoder.INSTANCE);
    }

    /**
     * Encoder for MessagingClientEvent that writes its fifteen fields in tag order; the
     * descriptors below give each field's name and tag.
     */
    public static final class MessageEncoder implements TypeAdapter {
        public static final MessageEncoder INSTANCE;
        public static final FieldName projectNumberKey;
        public static final FieldName messageIdKey;
        public static final FieldName instanceIdKey;
        public static final FieldName messageTypeKey;
        public static final FieldName sdkPlatformKey;
        public static final FieldName packageNameKey;
        public static final FieldName collapseKey;
        public static final FieldName priorityKey;
        public static final FieldName ttlKey;
        public static final FieldName topicKey;
        public static final FieldName bulkIdKey;
        public static final FieldName eventKey;
        public static final FieldName analyticsLabelKey;
        public static final FieldName campaignIdKey;
        public static final FieldName composerLabelKey;

        static {
            // Every tag in this class uses the default integer encoding.
            IntEncodingTag.IntEncoding encoding = IntEncodingTag.IntEncoding.DEFAULT;
            INSTANCE = new MessageEncoder();
            // Every field follows the same pattern. Build the ProtobufTag, put it in a fresh
            // one-entry map keyed by its annotation type, then wrap an immutable copy of that map
            // in a FieldName with the field name and null as the last argument.
            Annotation annotation = new ProtobufTag(1, encoding);
            HashMap map = new HashMap<>();
            map.put(annotation.annotationType(), annotation);
            // projectNumber takes tag 1, and the fields after it take tags 2 to 15 in declaration
            // order.
            projectNumberKey = new FieldName("projectNumber", map == null ? Collections.emptyMap() : MapUtils.immutableCopy(map), null);
            Annotation annotation1 = new ProtobufTag(2, encoding);
            HashMap map1 = new HashMap<>();
            map1.put(annotation1.annotationType(), annotation1);
            messageIdKey = new FieldName("messageId", map1 == null ? Collections.emptyMap() : MapUtils.immutableCopy(map1), null);
            Annotation annotation2 = new ProtobufTag(3, encoding);
            HashMap map2 = new HashMap<>();
            map2.put(annotation2.annotationType(), annotation2);
            instanceIdKey = new FieldName("instanceId", map2 == null ? Collections.emptyMap() : MapUtils.immutableCopy(map2), null);
            Annotation annotation3 = new ProtobufTag(4, encoding);
            HashMap map3 = new HashMap<>();
            map3.put(annotation3.annotationType(), annotation3);
            messageTypeKey = new FieldName("messageType", map3 == null ? Collections.emptyMap() : MapUtils.immutableCopy(map3), null);
            Annotation annotation4 = new ProtobufTag(5, encoding);
            HashMap map4 = new HashMap<>();
            map4.put(annotation4.annotationType(), annotation4);
            sdkPlatformKey = new FieldName("sdkPlatform", map4 == null ? Collections.emptyMap() : MapUtils.immutableCopy(map4), null);
            Annotation annotation5 = new ProtobufTag(6, encoding);
            HashMap map5 = new HashMap<>();
            map5.put(annotation5.annotationType(), annotation5);
            packageNameKey = new FieldName("packageName", map5 == null ? Collections.emptyMap() : MapUtils.immutableCopy(map5), null);
            Annotation annotation6 = new ProtobufTag(7, encoding);
            HashMap map6 = new HashMap<>();
            map6.put(annotation6.annotationType(), annotation6);
            collapseKey = new FieldName("collapseKey", map6 == null ? Collections.emptyMap() : MapUtils.immutableCopy(map6), null);
            Annotation annotation7 = new ProtobufTag(8, encoding);
            HashMap map7 = new HashMap<>();
            map7.put(annotation7.annotationType(), annotation7);
            priorityKey = new FieldName("priority", map7 == null ? Collections.emptyMap() : MapUtils.immutableCopy(map7), null);
            Annotation annotation8 = new ProtobufTag(9, encoding);
            HashMap map8 = new HashMap<>();
            map8.put(annotation8.annotationType(), annotation8);
            ttlKey = new FieldName("ttl", map8 == null ? Collections.emptyMap() : MapUtils.immutableCopy(map8), null);
            Annotation annotation9 = new ProtobufTag(10, encoding);
            HashMap map9 = new HashMap<>();
            map9.put(annotation9.annotationType(), annotation9);
            topicKey = new FieldName("topic", map9 == null ? Collections.emptyMap() : MapUtils.immutableCopy(map9), null);
            Annotation annotation10 = new ProtobufTag(11, encoding);
            HashMap map10 = new HashMap<>();
            map10.put(annotation10.annotationType(), annotation10);
            bulkIdKey = new FieldName("bulkId", map10 == null ? Collections.emptyMap() : MapUtils.immutableCopy(map10), null);
            Annotation annotation11 = new ProtobufTag(12, encoding);
            HashMap map11 = new HashMap<>();
            map11.put(annotation11.annotationType(), annotation11);
            // event is tag 12. It sits between the bulkId and analyticsLabel fields in both the
            // tag numbering and the write order.
            eventKey = new FieldName("event", map11 == null ? Collections.emptyMap() : MapUtils.immutableCopy(map11), null);
            Annotation annotation12 = new ProtobufTag(13, encoding);
            HashMap map12 = new HashMap<>();
            map12.put(annotation12.annotationType(), annotation12);
            analyticsLabelKey = new FieldName("analyticsLabel", map12 == null ? Collections.emptyMap() : MapUtils.immutableCopy(map12), null);
            Annotation annotation13 = new ProtobufTag(14, encoding);
            HashMap map13 = new HashMap<>();
            map13.put(annotation13.annotationType(), annotation13);
            campaignIdKey = new FieldName("campaignId", map13 == null ? Collections.emptyMap() : MapUtils.immutableCopy(map13), null);
            Annotation annotation14 = new ProtobufTag(15, encoding);
            HashMap map14 = new HashMap<>();
            map14.put(annotation14.annotationType(), annotation14);
            // composerLabel closes the sequence with tag 15.
            composerLabelKey = new FieldName("composerLabel", map14 == null ? Collections.emptyMap() : MapUtils.immutableCopy(map14), null);
        }

        /**
         * Casts the object to the event and the context to a ValueWriter, so passing any other
         * types throws ClassCastException. Numeric fields go through writeLong or writeInt
         * according to their width; all other fields go through writeObject.
         */
        @Override
        public void encode(Object o, Object o1) throws IOException {
            MessagingClientEvent messageData = (MessagingClientEvent) o;
            ValueWriter valueWriter = (ValueWriter) o1;
            // projectNumber, bulkId and campaignId are written as longs.
            valueWriter.writeLong(projectNumberKey, messageData.projectNumber);
            // Reference fields are handed to writeObject as they are, so the writer decides how a
            // null value is treated.
            valueWriter.writeObject(messageIdKey, messageData.messageId);
            valueWriter.writeObject(instanceIdKey, messageData.instanceId);
            valueWriter.writeObject(messageTypeKey, messageData.messageType);
            valueWriter.writeObject(sdkPlatformKey, messageData.sdkPlatform);
            valueWriter.writeObject(packageNameKey, messageData.packageName);
            valueWriter.writeObject(collapseKey, messageData.collapseKey);
            // priority and ttl are written as ints.
            valueWriter.writeInt(priorityKey, messageData.priority);
            valueWriter.writeInt(ttlKey, messageData.ttl);
            valueWriter.writeObject(topicKey, messageData.topic);
            valueWriter.writeLong(bulkIdKey, messageData.bulkId);
            valueWriter.writeObject(eventKey, messageData.event);
            valueWriter.writeObject(analyticsLabelKey, messageData.analyticsLabel);
            valueWriter.writeLong(campaignIdKey, messageData.campaignId);
            valueWriter.writeObject(composerLabelKey, messageData.composerLabel);
        }
    }

    /**
     * Encoder for MessageWrapper. It writes the wrapper's message field under the name
     * messagingClientEvent with tag 1.
     */
    public static final class MessagingClientEventEncoder implements TypeAdapter {
        public static final MessagingClientEventEncoder INSTANCE = new MessagingClientEventEncoder();
        public static final FieldName messagingClientEventKey;

        static {
            IntEncodingTag.IntEncoding encoding = IntEncodingTag.IntEncoding.DEFAULT;
            // Uses the same single-tag descriptor pattern as the event encoder, with tag 1 and
            // default integer encoding.
            Annotation annotation = new ProtobufTag(1, encoding);
            HashMap map = new HashMap<>();
            map.put(annotation.annotationType(), annotation);
            messagingClientEventKey = new FieldName("messagingClientEvent", map == null ? Collections.emptyMap() : MapUtils.immutableCopy(map), null);
        }

        @Override
        public void encode(Object o, Object o1) throws IOException {
            MessageWrapper messageWrapper = (MessageWrapper) o;
            ((ValueWriter) o1).writeObject(messagingClientEventKey, messageWrapper.message);
        }
    }

    /**
     * Encoder for MessagingClientEventExtension. Its field name comes from FieldName.of, so it
     * carries no ProtobufTag, unlike every other field in this file.
     */
    public static final class MessagingClientEventExtensionEncoder implements TypeAdapter {
        public static final MessagingClientEventExtensionEncoder INSTANCE = new MessagingClientEventExtensionEncoder();
        public static final FieldName extensionKey = FieldName.of("messagingClientEventExtension");

        @Override
        public void encode(Object o, Object o1) throws IOException {
            // Writes the value returned by getExtension rather than a field read directly, so any
            // work that method does runs on every encode.
            MessagingClientEventExtension messagingClientEventExtension = (MessagingClientEventExtension) o;
            ((ValueWriter) o1).writeObject(extensionKey, messagingClientEventExtension.getExtension());
        }
    }
}
