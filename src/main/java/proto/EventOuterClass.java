package proto;

import java.util.Map;

public final class EventOuterClass {
  private EventOuterClass() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * Protobuf type {@code proto.EventPackage}
   */
  public static final class EventPackage extends
      com.google.protobuf.GeneratedMessageLite<
          EventPackage, EventPackage.Builder> implements
      // @@protoc_insertion_point(message_implements:proto.EventPackage)
      EventPackageOrBuilder {
    private EventPackage() {
      events_ = emptyProtobufList();
    }
    public static final int TIMESTAMP_FIELD_NUMBER = 1;
    private long timestamp_;
    /**
     * <code>int64 timestamp = 1;</code>
     * @return The timestamp.
     */
    @java.lang.Override
    public long getTimestamp() {
      return timestamp_;
    }
    /**
     * <code>int64 timestamp = 1;</code>
     * @param value The timestamp to set.
     */
    private void setTimestamp(long value) {
      timestamp_ = value;
    }
    /**
     * <code>int64 timestamp = 1;</code>
     */
    private void clearTimestamp() {
      timestamp_ = 0L;
    }

    public static final int DEVICE_FIELD_NUMBER = 2;
    private DeviceInfo device_;
    /**
     * <code>.proto.DeviceInfo device = 2;</code>
     */
    @java.lang.Override
    public boolean hasDevice() {
      return device_ != null;
    }
    /**
     * <code>.proto.DeviceInfo device = 2;</code>
     */
    @java.lang.Override
    public DeviceInfo getDevice() {
      return device_ == null ? DeviceInfo.getDefaultInstance() : device_;
    }
    /**
     * <code>.proto.DeviceInfo device = 2;</code>
     */
    private void setDevice(DeviceInfo value) {
      value.getClass();
      device_ = value;
    }
    /**
     * <code>.proto.DeviceInfo device = 2;</code>
     */
    private void mergeDevice(DeviceInfo value) {
      value.getClass();
      if (device_ != null &&
          device_ != DeviceInfo.getDefaultInstance()) {
        device_ =
          DeviceInfo.newBuilder(device_).mergeFrom(value).buildPartial();
      } else {
        device_ = value;
      }
    }
    /**
     * <code>.proto.DeviceInfo device = 2;</code>
     */
    private void clearDevice() {
      device_ = null;
    }

    public static final int EVENTS_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.ProtobufList<Event> events_;
    /**
     * <code>repeated .proto.Event events = 3;</code>
     */
    @java.lang.Override
    public java.util.List<Event> getEventsList() {
      return events_;
    }
    /**
     * <code>repeated .proto.Event events = 3;</code>
     */
    public java.util.List<? extends EventOrBuilder>
        getEventsOrBuilderList() {
      return events_;
    }
    /**
     * <code>repeated .proto.Event events = 3;</code>
     */
    @java.lang.Override
    public int getEventsCount() {
      return events_.size();
    }
    /**
     * <code>repeated .proto.Event events = 3;</code>
     */
    @java.lang.Override
    public Event getEvents(int index) {
      return events_.get(index);
    }
    /**
     * <code>repeated .proto.Event events = 3;</code>
     */
    public EventOrBuilder getEventsOrBuilder(
        int index) {
      return events_.get(index);
    }
    private void ensureEventsIsMutable() {
      com.google.protobuf.Internal.ProtobufList<Event> tmp = events_;
      if (!tmp.isModifiable()) {
        events_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <code>repeated .proto.Event events = 3;</code>
     */
    private void setEvents(
        int index, Event value) {
      value.getClass();
      ensureEventsIsMutable();
      events_.set(index, value);
    }
    /**
     * <code>repeated .proto.Event events = 3;</code>
     */
    private void addEvents(Event value) {
      value.getClass();
      ensureEventsIsMutable();
      events_.add(value);
    }
    /**
     * <code>repeated .proto.Event events = 3;</code>
     */
    private void addEvents(
        int index, Event value) {
      value.getClass();
      ensureEventsIsMutable();
      events_.add(index, value);
    }
    /**
     * <code>repeated .proto.Event events = 3;</code>
     */
    private void addAllEvents(
        java.lang.Iterable<? extends Event> values) {
      ensureEventsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, events_);
    }
    /**
     * <code>repeated .proto.Event events = 3;</code>
     */
    private void clearEvents() {
      events_ = emptyProtobufList();
    }
    /**
     * <code>repeated .proto.Event events = 3;</code>
     */
    private void removeEvents(int index) {
      ensureEventsIsMutable();
      events_.remove(index);
    }

    private static final class ExtraDefaultEntryHolder {
      static final com.google.protobuf.MapEntryLite<
          java.lang.String, java.lang.String> defaultEntry =
              com.google.protobuf.MapEntryLite.newDefaultInstance(
                  com.google.protobuf.WireFormat.FieldType.STRING,
                  "",
                  com.google.protobuf.WireFormat.FieldType.STRING,
                  "");
    }
    public static final int EXTRA_FIELD_NUMBER = 100;
    private com.google.protobuf.MapFieldLite<
        java.lang.String, java.lang.String> extra_ =
        com.google.protobuf.MapFieldLite.emptyMapField();
    private com.google.protobuf.MapFieldLite<java.lang.String, java.lang.String>
    internalGetExtra() {
      return extra_;
    }
    private com.google.protobuf.MapFieldLite<java.lang.String, java.lang.String>
    internalGetMutableExtra() {
      if (!extra_.isMutable()) {
        extra_ = extra_.mutableCopy();
      }
      return extra_;
    }
    @java.lang.Override
    public int getExtraCount() {
      return internalGetExtra().size();
    }
    /**
     * <code>map&lt;string, string&gt; extra = 100;</code>
     */
    @java.lang.Override
    public boolean containsExtra(
        java.lang.String key) {
      key.getClass();
      return internalGetExtra().containsKey(key);
    }
    /**
     * Use {@link #getExtraMap()} instead.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public java.util.Map<java.lang.String, java.lang.String> getExtra() {
      return getExtraMap();
    }
    /**
     * <code>map&lt;string, string&gt; extra = 100;</code>
     */
    @java.lang.Override
    public java.util.Map<java.lang.String, java.lang.String> getExtraMap() {
      return  java.util.Collections.unmodifiableMap(
          internalGetExtra());
    }
    /**
     * <code>map&lt;string, string&gt; extra = 100;</code>
     */
    @java.lang.Override
    public java.lang.String getExtraOrDefault(
        java.lang.String key,
        java.lang.String defaultValue) {
      key.getClass();
      java.util.Map<java.lang.String, java.lang.String> map =
          internalGetExtra();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, string&gt; extra = 100;</code>
     */
    @java.lang.Override
    public java.lang.String getExtraOrThrow(
        java.lang.String key) {
      key.getClass();
      java.util.Map<java.lang.String, java.lang.String> map =
          internalGetExtra();
      if (!map.containsKey(key)) {
        throw new java.lang.IllegalArgumentException();
      }
      return map.get(key);
    }
    private Map<java.lang.String, java.lang.String>
    getMutableExtraMap() {
      return internalGetMutableExtra();
    }

    public static EventPackage parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static EventPackage parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EventPackage parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static EventPackage parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EventPackage parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static EventPackage parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EventPackage parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static EventPackage parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EventPackage parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static EventPackage parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EventPackage parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static EventPackage parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(EventPackage prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code proto.EventPackage}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          EventPackage, Builder> implements
        // @@protoc_insertion_point(builder_implements:proto.EventPackage)
        EventPackageOrBuilder {
      // Construct using EventOuterClass.EventPackage.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>int64 timestamp = 1;</code>
       * @return The timestamp.
       */
      @java.lang.Override
      public long getTimestamp() {
        return instance.getTimestamp();
      }
      /**
       * <code>int64 timestamp = 1;</code>
       * @param value The timestamp to set.
       * @return This builder for chaining.
       */
      public Builder setTimestamp(long value) {
        copyOnWrite();
        instance.setTimestamp(value);
        return this;
      }
      /**
       * <code>int64 timestamp = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearTimestamp() {
        copyOnWrite();
        instance.clearTimestamp();
        return this;
      }

      /**
       * <code>.proto.DeviceInfo device = 2;</code>
       */
      @java.lang.Override
      public boolean hasDevice() {
        return instance.hasDevice();
      }
      /**
       * <code>.proto.DeviceInfo device = 2;</code>
       */
      @java.lang.Override
      public DeviceInfo getDevice() {
        return instance.getDevice();
      }
      /**
       * <code>.proto.DeviceInfo device = 2;</code>
       */
      public Builder setDevice(DeviceInfo value) {
        copyOnWrite();
        instance.setDevice(value);
        return this;
        }
      /**
       * <code>.proto.DeviceInfo device = 2;</code>
       */
      public Builder setDevice(
          DeviceInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setDevice(builderForValue.build());
        return this;
      }
      /**
       * <code>.proto.DeviceInfo device = 2;</code>
       */
      public Builder mergeDevice(DeviceInfo value) {
        copyOnWrite();
        instance.mergeDevice(value);
        return this;
      }
      /**
       * <code>.proto.DeviceInfo device = 2;</code>
       */
      public Builder clearDevice() { copyOnWrite();
        instance.clearDevice();
        return this;
      }

      /**
       * <code>repeated .proto.Event events = 3;</code>
       */
      @java.lang.Override
      public java.util.List<Event> getEventsList() {
        return java.util.Collections.unmodifiableList(
            instance.getEventsList());
      }
      /**
       * <code>repeated .proto.Event events = 3;</code>
       */
      @java.lang.Override
      public int getEventsCount() {
        return instance.getEventsCount();
      }/**
       * <code>repeated .proto.Event events = 3;</code>
       */
      @java.lang.Override
      public Event getEvents(int index) {
        return instance.getEvents(index);
      }
      /**
       * <code>repeated .proto.Event events = 3;</code>
       */
      public Builder setEvents(
          int index, Event value) {
        copyOnWrite();
        instance.setEvents(index, value);
        return this;
      }
      /**
       * <code>repeated .proto.Event events = 3;</code>
       */
      public Builder setEvents(
          int index, Event.Builder builderForValue) {
        copyOnWrite();
        instance.setEvents(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .proto.Event events = 3;</code>
       */
      public Builder addEvents(Event value) {
        copyOnWrite();
        instance.addEvents(value);
        return this;
      }
      /**
       * <code>repeated .proto.Event events = 3;</code>
       */
      public Builder addEvents(
          int index, Event value) {
        copyOnWrite();
        instance.addEvents(index, value);
        return this;
      }
      /**
       * <code>repeated .proto.Event events = 3;</code>
       */
      public Builder addEvents(
          Event.Builder builderForValue) {
        copyOnWrite();
        instance.addEvents(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .proto.Event events = 3;</code>
       */
      public Builder addEvents(
          int index, Event.Builder builderForValue) {
        copyOnWrite();
        instance.addEvents(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .proto.Event events = 3;</code>
       */
      public Builder addAllEvents(
          java.lang.Iterable<? extends Event> values) {
        copyOnWrite();
        instance.addAllEvents(values);
        return this;
      }
      /**
       * <code>repeated .proto.Event events = 3;</code>
       */
      public Builder clearEvents() {
        copyOnWrite();
        instance.clearEvents();
        return this;
      }
      /**
       * <code>repeated .proto.Event events = 3;</code>
       */
      public Builder removeEvents(int index) {
        copyOnWrite();
        instance.removeEvents(index);
        return this;
      }

      @java.lang.Override
      public int getExtraCount() {
        return instance.getExtraMap().size();
      }
      /**
       * <code>map&lt;string, string&gt; extra = 100;</code>
       */
      @java.lang.Override
      public boolean containsExtra(
          java.lang.String key) {
        key.getClass();
        return instance.getExtraMap().containsKey(key);
      }

      public Builder clearExtra() {
        copyOnWrite();
        instance.getMutableExtraMap().clear();
        return this;
      }
      /**
       * <code>map&lt;string, string&gt; extra = 100;</code>
       */
      public Builder removeExtra(
          java.lang.String key) {
        key.getClass();
        copyOnWrite();
        instance.getMutableExtraMap().remove(key);
        return this;
      }
      /**
       * Use {@link #getExtraMap()} instead.
       */
      @java.lang.Override
      @java.lang.Deprecated
      public java.util.Map<java.lang.String, java.lang.String> getExtra() {
        return getExtraMap();
      }
      /**
       * <code>map&lt;string, string&gt; extra = 100;</code>
       */
      @java.lang.Override
      public java.util.Map<java.lang.String, java.lang.String> getExtraMap() {
        return java.util.Collections.unmodifiableMap(
            instance.getExtraMap());
      }
      /**
       * <code>map&lt;string, string&gt; extra = 100;</code>
       */
      @java.lang.Override
      public java.lang.String getExtraOrDefault(
          java.lang.String key,
          java.lang.String defaultValue) {
        key.getClass();
        java.util.Map<java.lang.String, java.lang.String> map =
            instance.getExtraMap();
        return map.containsKey(key) ? map.get(key) : defaultValue;
      }
      /**
       * <code>map&lt;string, string&gt; extra = 100;</code>
       */
      @java.lang.Override
      public java.lang.String getExtraOrThrow(
          java.lang.String key) {
        key.getClass();
        java.util.Map<java.lang.String, java.lang.String> map =
            instance.getExtraMap();
        if (!map.containsKey(key)) {
          throw new java.lang.IllegalArgumentException();
        }
        return map.get(key);
      }
      public Builder putExtra(
          java.lang.String key,
          java.lang.String value) {
        key.getClass();
        value.getClass();
        copyOnWrite();
        instance.getMutableExtraMap()
            .put(key, value);
        return this;
      }
      public Builder putAllExtra(
          java.util.Map<java.lang.String, java.lang.String> values) {
        copyOnWrite();
        instance.getMutableExtraMap()
            .putAll(values);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:proto.EventPackage)
    }
    @java.lang.Override
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new EventPackage();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "timestamp_",
            "device_",
            "events_",
            Event.class,
            "extra_",
            ExtraDefaultEntryHolder.defaultEntry,
          };
          java.lang.String info =
              "\u0000\u0004\u0000\u0000\u0001d\u0004\u0001\u0001\u0000\u0001\u0002\u0002\t\u0003"
              + "\u001bd2";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<EventPackage> parser = PARSER;
          if (parser == null) {
            synchronized (EventPackage.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<EventPackage>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }

    // @@protoc_insertion_point(class_scope:proto.EventPackage)
    private static final EventPackage DEFAULT_INSTANCE;
    static {
      EventPackage defaultInstance = new EventPackage();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        EventPackage.class, defaultInstance);
    }

    public static EventPackage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<EventPackage> PARSER;

    public static com.google.protobuf.Parser<EventPackage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface EventPackageOrBuilder extends
      // @@protoc_insertion_point(interface_extends:proto.EventPackage)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int64 timestamp = 1;</code>
     * @return The timestamp.
     */
    long getTimestamp();

    /**
     * <code>.proto.DeviceInfo device = 2;</code>
     */
    boolean hasDevice();
    /**
     * <code>.proto.DeviceInfo device = 2;</code>
     */
    DeviceInfo getDevice();

    /**
     * <code>repeated .proto.Event events = 3;</code>
     */
    java.util.List<Event>
        getEventsList();
    /**
     * <code>repeated .proto.Event events = 3;</code>
     */
    Event getEvents(int index);
    /**
     * <code>repeated .proto.Event events = 3;</code>
     */
    int getEventsCount();

    /**
     * <code>map&lt;string, string&gt; extra = 100;</code>
     */
    int getExtraCount();
    /**
     * <code>map&lt;string, string&gt; extra = 100;</code>
     */
    boolean containsExtra(
        java.lang.String key);
    /**
     * Use {@link #getExtraMap()} instead.
     */
    @java.lang.Deprecated
    java.util.Map<java.lang.String, java.lang.String>
    getExtra();
    /**
     * <code>map&lt;string, string&gt; extra = 100;</code>
     */
    java.util.Map<java.lang.String, java.lang.String>
    getExtraMap();
    /**
     * <code>map&lt;string, string&gt; extra = 100;</code>
     */

    /* nullable */
    java.lang.String getExtraOrDefault(
        java.lang.String key,
        /* nullable */
java.lang.String defaultValue);
    /**
     * <code>map&lt;string, string&gt; extra = 100;</code>
     */

    java.lang.String getExtraOrThrow(
        java.lang.String key);

    @java.lang.Override
    com.google.protobuf.MessageLite getDefaultInstanceForType();

    @java.lang.Override
    boolean isInitialized();
  }

  /**
   * Protobuf type {@code proto.StatusMessage}
   */
  public static final class StatusMessage extends
      com.google.protobuf.GeneratedMessageLite<
          StatusMessage, StatusMessage.Builder> implements
      // @@protoc_insertion_point(message_implements:proto.StatusMessage)
      StatusMessageOrBuilder {
    private StatusMessage() {
      errorCode_ = "";
      errorMessage_ = "";
    }
    /**
     * Protobuf enum {@code proto.StatusMessage.Status}
     */
    public enum Status implements com.google.protobuf.Internal.EnumLite {
      /**
       * <code>StatusNull = 0;</code>
       */
      StatusNull(0),
      /**
       * <code>Failure = 1;</code>
       */
      Failure(1),
      /**
       * <code>Success = 2;</code>
       */
      Success(2),
      UNRECOGNIZED(-1),
      ;

      /**
       * <code>StatusNull = 0;</code>
       */
      public static final int StatusNull_VALUE = 0;
      /**
       * <code>Failure = 1;</code>
       */
      public static final int Failure_VALUE = 1;
      /**
       * <code>Success = 2;</code>
       */
      public static final int Success_VALUE = 2;


      @java.lang.Override
      public final int getNumber() {
        if (this == UNRECOGNIZED) {
          throw new java.lang.IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
        }
        return value;
      }

      /**
       * @param value The number of the enum to look for.
       * @return The enum associated with the given number.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static Status valueOf(int value) {
        return forNumber(value);
      }

      public static Status forNumber(int value) {
        switch (value) {
          case 0: return StatusNull;
          case 1: return Failure;
          case 2: return Success;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<Status>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          Status> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Status>() {
              @java.lang.Override
              public Status findValueByNumber(int number) {
                return Status.forNumber(number);
              }
            };

      public static com.google.protobuf.Internal.EnumVerifier 
          internalGetVerifier() {
        return StatusVerifier.INSTANCE;
      }

      private static final class StatusVerifier implements 
           com.google.protobuf.Internal.EnumVerifier { 
              static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new StatusVerifier();
              @java.lang.Override
              public boolean isInRange(int number) {
                return Status.forNumber(number) != null;
              }
            };

      private final int value;

      private Status(int value) {
        this.value = value;
      }

      // @@protoc_insertion_point(enum_scope:proto.StatusMessage.Status)
    }

    public static final int STATUS_FIELD_NUMBER = 1;
    private int status_;
    /**
     * <code>.proto.StatusMessage.Status status = 1;</code>
     * @return The enum numeric value on the wire for status.
     */
    @java.lang.Override
    public int getStatusValue() {
      return status_;
    }
    /**
     * <code>.proto.StatusMessage.Status status = 1;</code>
     * @return The status.
     */
    @java.lang.Override
    public Status getStatus() {
      Status result = Status.forNumber(status_);
      return result == null ? Status.UNRECOGNIZED : result;
    }
    /**
     * <code>.proto.StatusMessage.Status status = 1;</code>
     * @param value The enum numeric value on the wire for status to set.
     */
    private void setStatusValue(int value) {
        status_ = value;
    }
    /**
     * <code>.proto.StatusMessage.Status status = 1;</code>
     * @param value The status to set.
     */
    private void setStatus(Status value) {
      status_ = value.getNumber();

    }
    /**
     * <code>.proto.StatusMessage.Status status = 1;</code>
     */
    private void clearStatus() {
      
      status_ = 0;
    }

    public static final int HTTP_CODE_FIELD_NUMBER = 2;
    private int httpCode_;
    /**
     * <code>int32 http_code = 2;</code>
     * @return The httpCode.
     */
    @java.lang.Override
    public int getHttpCode() {
      return httpCode_;
    }
    /**
     * <code>int32 http_code = 2;</code>
     * @param value The httpCode to set.
     */
    private void setHttpCode(int value) {
      
      httpCode_ = value;
    }
    /**
     * <code>int32 http_code = 2;</code>
     */
    private void clearHttpCode() {
      
      httpCode_ = 0;
    }

    public static final int ERROR_CODE_FIELD_NUMBER = 3;
    private java.lang.String errorCode_;
    /**
     * <code>string error_code = 3;</code>
     * @return The errorCode.
     */
    @java.lang.Override
    public java.lang.String getErrorCode() {
      return errorCode_;
    }
    /**
     * <code>string error_code = 3;</code>
     * @return The bytes for errorCode.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getErrorCodeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(errorCode_);
    }
    /**
     * <code>string error_code = 3;</code>
     * @param value The errorCode to set.
     */
    private void setErrorCode(
        java.lang.String value) {
      value.getClass();
  
      errorCode_ = value;
    }
    /**
     * <code>string error_code = 3;</code>
     */
    private void clearErrorCode() {

      errorCode_ = getDefaultInstance().getErrorCode();
    }
    /**
     * <code>string error_code = 3;</code>
     * @param value The bytes for errorCode to set.
     */
    private void setErrorCodeBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      errorCode_ = value.toStringUtf8();

    }

    public static final int ERROR_MESSAGE_FIELD_NUMBER = 4;
    private java.lang.String errorMessage_;
    /**
     * <code>string error_message = 4;</code>
     * @return The errorMessage.
     */
    @java.lang.Override
    public java.lang.String getErrorMessage() {
      return errorMessage_;
    }
    /**
     * <code>string error_message = 4;</code>
     * @return The bytes for errorMessage.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getErrorMessageBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(errorMessage_);
    }
    /**
     * <code>string error_message = 4;</code>
     * @param value The errorMessage to set.
     */
    private void setErrorMessage(
        java.lang.String value) {
      value.getClass();
  
      errorMessage_ = value;
    }
    /**
     * <code>string error_message = 4;</code>
     */
    private void clearErrorMessage() {

      errorMessage_ = getDefaultInstance().getErrorMessage();
    }
    /**
     * <code>string error_message = 4;</code>
     * @param value The bytes for errorMessage to set.
     */
    private void setErrorMessageBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      errorMessage_ = value.toStringUtf8();

    }

    public static StatusMessage parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static StatusMessage parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static StatusMessage parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static StatusMessage parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static StatusMessage parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static StatusMessage parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static StatusMessage parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static StatusMessage parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static StatusMessage parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static StatusMessage parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static StatusMessage parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static StatusMessage parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(StatusMessage prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code proto.StatusMessage}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          StatusMessage, Builder> implements
        // @@protoc_insertion_point(builder_implements:proto.StatusMessage)
        StatusMessageOrBuilder {
      // Construct using EventOuterClass.StatusMessage.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>.proto.StatusMessage.Status status = 1;</code>
       * @return The enum numeric value on the wire for status.
       */
      @java.lang.Override
      public int getStatusValue() {
        return instance.getStatusValue();
      }
      /**
       * <code>.proto.StatusMessage.Status status = 1;</code>
       * @param value The enum numeric value on the wire for status to set.
       * @return This builder for chaining.
       */
      public Builder setStatusValue(int value) {
        copyOnWrite();
        instance.setStatusValue(value);
        return this;
      }
      /**
       * <code>.proto.StatusMessage.Status status = 1;</code>
       * @return The status.
       */
      @java.lang.Override
      public Status getStatus() {
        return instance.getStatus();
      }
      /**
       * <code>.proto.StatusMessage.Status status = 1;</code>
       * @param value The status to set.
       * @return This builder for chaining.
       */
      public Builder setStatus(Status value) {
        copyOnWrite();
        instance.setStatus(value);
        return this;
      }
      /**
       * <code>.proto.StatusMessage.Status status = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearStatus() {
        copyOnWrite();
        instance.clearStatus();
        return this;
      }

      /**
       * <code>int32 http_code = 2;</code>
       * @return The httpCode.
       */
      @java.lang.Override
      public int getHttpCode() {
        return instance.getHttpCode();
      }
      /**
       * <code>int32 http_code = 2;</code>
       * @param value The httpCode to set.
       * @return This builder for chaining.
       */
      public Builder setHttpCode(int value) {
        copyOnWrite();
        instance.setHttpCode(value);
        return this;
      }
      /**
       * <code>int32 http_code = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearHttpCode() {
        copyOnWrite();
        instance.clearHttpCode();
        return this;
      }

      /**
       * <code>string error_code = 3;</code>
       * @return The errorCode.
       */
      @java.lang.Override
      public java.lang.String getErrorCode() {
        return instance.getErrorCode();
      }
      /**
       * <code>string error_code = 3;</code>
       * @return The bytes for errorCode.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getErrorCodeBytes() {
        return instance.getErrorCodeBytes();
      }
      /**
       * <code>string error_code = 3;</code>
       * @param value The errorCode to set.
       * @return This builder for chaining.
       */
      public Builder setErrorCode(
          java.lang.String value) {
        copyOnWrite();
        instance.setErrorCode(value);
        return this;
      }
      /**
       * <code>string error_code = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearErrorCode() {
        copyOnWrite();
        instance.clearErrorCode();
        return this;
      }
      /**
       * <code>string error_code = 3;</code>
       * @param value The bytes for errorCode to set.
       * @return This builder for chaining.
       */
      public Builder setErrorCodeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setErrorCodeBytes(value);
        return this;
      }

      /**
       * <code>string error_message = 4;</code>
       * @return The errorMessage.
       */
      @java.lang.Override
      public java.lang.String getErrorMessage() {
        return instance.getErrorMessage();
      }
      /**
       * <code>string error_message = 4;</code>
       * @return The bytes for errorMessage.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getErrorMessageBytes() {
        return instance.getErrorMessageBytes();
      }
      /**
       * <code>string error_message = 4;</code>
       * @param value The errorMessage to set.
       * @return This builder for chaining.
       */
      public Builder setErrorMessage(
          java.lang.String value) {
        copyOnWrite();
        instance.setErrorMessage(value);
        return this;
      }
      /**
       * <code>string error_message = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearErrorMessage() {
        copyOnWrite();
        instance.clearErrorMessage();
        return this;
      }
      /**
       * <code>string error_message = 4;</code>
       * @param value The bytes for errorMessage to set.
       * @return This builder for chaining.
       */
      public Builder setErrorMessageBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setErrorMessageBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:proto.StatusMessage)
    }
    @java.lang.Override
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new StatusMessage();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "status_",
            "httpCode_",
            "errorCode_",
            "errorMessage_",
          };
          java.lang.String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\f\u0002\u0004"
              + "\u0003\u0208\u0004\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<StatusMessage> parser = PARSER;
          if (parser == null) {
            synchronized (StatusMessage.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<StatusMessage>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }

    // @@protoc_insertion_point(class_scope:proto.StatusMessage)
    private static final StatusMessage DEFAULT_INSTANCE;
    static {
      StatusMessage defaultInstance = new StatusMessage();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        StatusMessage.class, defaultInstance);
    }

    public static StatusMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<StatusMessage> PARSER;

    public static com.google.protobuf.Parser<StatusMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface StatusMessageOrBuilder extends
      // @@protoc_insertion_point(interface_extends:proto.StatusMessage)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>.proto.StatusMessage.Status status = 1;</code>
     * @return The enum numeric value on the wire for status.
     */
    int getStatusValue();
    /**
     * <code>.proto.StatusMessage.Status status = 1;</code>
     * @return The status.
     */
    StatusMessage.Status getStatus();

    /**
     * <code>int32 http_code = 2;</code>
     * @return The httpCode.
     */
    int getHttpCode();

    /**
     * <code>string error_code = 3;</code>
     * @return The errorCode.
     */
    java.lang.String getErrorCode();
    /**
     * <code>string error_code = 3;</code>
     * @return The bytes for errorCode.
     */
    com.google.protobuf.ByteString
        getErrorCodeBytes();

    /**
     * <code>string error_message = 4;</code>
     * @return The errorMessage.
     */
    java.lang.String getErrorMessage();
    /**
     * <code>string error_message = 4;</code>
     * @return The bytes for errorMessage.
     */
    com.google.protobuf.ByteString
        getErrorMessageBytes();

    @java.lang.Override
    com.google.protobuf.MessageLite getDefaultInstanceForType();

    @java.lang.Override
    boolean isInitialized();
  }
  /**
   * Protobuf type {@code proto.Page}
   */
  public static final class Page extends
      com.google.protobuf.GeneratedMessageLite<
          Page, Page.Builder> implements
      // @@protoc_insertion_point(message_implements:proto.Page)
      PageOrBuilder {
    private Page() {
    }

    public static final int PAGE_NAME_FIELD_NUMBER = 1;
    private int pageName_;
    /**
     * <code>.proto.Page.PageName page_name = 1;</code>
     * @return The enum numeric value on the wire for pageName.
     */
    @java.lang.Override
    public int getPageNameValue() {
      return pageName_;
    }
    /**
     * <code>.proto.Page.PageName page_name = 1;</code>
     * @return The pageName.
     */
    @java.lang.Override
    public proto.Page.PageName getPageName() {
      proto.Page.PageName result = proto.Page.PageName.forNumber(pageName_);
      return result == null ? proto.Page.PageName.UNRECOGNIZED : result;
    }
    /**
     * <code>.proto.Page.PageName page_name = 1;</code>
     * @param value The enum numeric value on the wire for pageName to set.
     */
    private void setPageNameValue(int value) {
        pageName_ = value;
    }
    /**
     * <code>.proto.Page.PageName page_name = 1;</code>
     * @param value The pageName to set.
     */
    private void setPageName(proto.Page.PageName value) {
      pageName_ = value.getNumber();

    }
    /**
     * <code>.proto.Page.PageName page_name = 1;</code>
     */
    private void clearPageName() {
      
      pageName_ = 0;
    }

    public static final int PARAMS_FIELD_NUMBER = 20;
    private static final class ParamsDefaultEntryHolder {
      static final com.google.protobuf.MapEntryLite<
          java.lang.String, java.lang.String> defaultEntry =
              com.google.protobuf.MapEntryLite.newDefaultInstance(
                  com.google.protobuf.WireFormat.FieldType.STRING,
                  "",
                  com.google.protobuf.WireFormat.FieldType.STRING,
                  "");
    }
    private com.google.protobuf.MapFieldLite<
        java.lang.String, java.lang.String> params_ =
        com.google.protobuf.MapFieldLite.emptyMapField();
    private com.google.protobuf.MapFieldLite<java.lang.String, java.lang.String>
    internalGetParams() {
      return params_;
    }
    private com.google.protobuf.MapFieldLite<java.lang.String, java.lang.String>
    internalGetMutableParams() {
      if (!params_.isMutable()) {
        params_ = params_.mutableCopy();
      }
      return params_;
    }
    @java.lang.Override
    public int getParamsCount() {
      return internalGetParams().size();
    }
    /**
     * <code>map&lt;string, string&gt; params = 20;</code>
     */
    @java.lang.Override
    public boolean containsParams(
        java.lang.String key) {
      key.getClass();
      return internalGetParams().containsKey(key);
    }
    /**
     * Use {@link #getParamsMap()} instead.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public java.util.Map<java.lang.String, java.lang.String> getParams() {
      return getParamsMap();
    }
    /**
     * <code>map&lt;string, string&gt; params = 20;</code>
     */
    @java.lang.Override
    public java.util.Map<java.lang.String, java.lang.String> getParamsMap() {
      return  java.util.Collections.unmodifiableMap(
          internalGetParams());
    }
    /**
     * <code>map&lt;string, string&gt; params = 20;</code>
     */
    @java.lang.Override
    public java.lang.String getParamsOrDefault(
        java.lang.String key,
        java.lang.String defaultValue) {
      key.getClass();
      java.util.Map<java.lang.String, java.lang.String> map =
          internalGetParams();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, string&gt; params = 20;</code>
     */
    @java.lang.Override
    public java.lang.String getParamsOrThrow(
        java.lang.String key) {
      key.getClass();
      java.util.Map<java.lang.String, java.lang.String> map =
          internalGetParams();
      if (!map.containsKey(key)) {
        throw new java.lang.IllegalArgumentException();
      }
      return map.get(key);
    }
    private Map<java.lang.String, java.lang.String>
    getMutableParamsMap() {
      return internalGetMutableParams();
    }

    public static Page parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Page parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Page parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Page parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Page parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Page parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Page parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Page parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Page parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Page parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Page parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Page parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Page prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code proto.Page}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Page, Builder> implements
        // @@protoc_insertion_point(builder_implements:proto.Page)
        PageOrBuilder {
      // Construct using EventOuterClass.Page.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>.proto.Page.PageName page_name = 1;</code>
       * @return The enum numeric value on the wire for pageName.
       */
      @java.lang.Override
      public int getPageNameValue() {
        return instance.getPageNameValue();
      }
      /**
       * <code>.proto.Page.PageName page_name = 1;</code>
       * @param value The enum numeric value on the wire for pageName to set.
       * @return This builder for chaining.
       */
      public Builder setPageNameValue(int value) {
        copyOnWrite();
        instance.setPageNameValue(value);
        return this;
      }
      /**
       * <code>.proto.Page.PageName page_name = 1;</code>
       * @return The pageName.
       */
      @java.lang.Override
      public proto.Page.PageName getPageName() {
        return instance.getPageName();
      }
      /**
       * <code>.proto.Page.PageName page_name = 1;</code>
       * @param value The pageName to set.
       * @return This builder for chaining.
       */
      public Builder setPageName(proto.Page.PageName value) {
        copyOnWrite();
        instance.setPageName(value);
        return this;
      }
      /**
       * <code>.proto.Page.PageName page_name = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearPageName() {
        copyOnWrite();
        instance.clearPageName();
        return this;
      }

      @java.lang.Override
      public int getParamsCount() {
        return instance.getParamsMap().size();
      }
      /**
       * <code>map&lt;string, string&gt; params = 20;</code>
       */
      @java.lang.Override
      public boolean containsParams(
          java.lang.String key) {
        key.getClass();
        return instance.getParamsMap().containsKey(key);
      }

      public Builder clearParams() {
        copyOnWrite();
        instance.getMutableParamsMap().clear();
        return this;
      }
      /**
       * <code>map&lt;string, string&gt; params = 20;</code>
       */
      public Builder removeParams(
          java.lang.String key) {
        key.getClass();
        copyOnWrite();
        instance.getMutableParamsMap().remove(key);
        return this;
      }
      /**
       * Use {@link #getParamsMap()} instead.
       */
      @java.lang.Override
      @java.lang.Deprecated
      public java.util.Map<java.lang.String, java.lang.String> getParams() {
        return getParamsMap();
      }
      /**
       * <code>map&lt;string, string&gt; params = 20;</code>
       */
      @java.lang.Override
      public java.util.Map<java.lang.String, java.lang.String> getParamsMap() {
        return java.util.Collections.unmodifiableMap(
            instance.getParamsMap());
      }
      /**
       * <code>map&lt;string, string&gt; params = 20;</code>
       */
      @java.lang.Override
      public java.lang.String getParamsOrDefault(
          java.lang.String key,
          java.lang.String defaultValue) {
        key.getClass();
        java.util.Map<java.lang.String, java.lang.String> map =
            instance.getParamsMap();
        return map.containsKey(key) ? map.get(key) : defaultValue;
      }
      /**
       * <code>map&lt;string, string&gt; params = 20;</code>
       */
      @java.lang.Override
      public java.lang.String getParamsOrThrow(
          java.lang.String key) {
        key.getClass();
        java.util.Map<java.lang.String, java.lang.String> map =
            instance.getParamsMap();
        if (!map.containsKey(key)) {
          throw new java.lang.IllegalArgumentException();
        }
        return map.get(key);
      }
      public Builder putParams(
          java.lang.String key,
          java.lang.String value) {
        key.getClass();
        value.getClass();
        copyOnWrite();
        instance.getMutableParamsMap()
            .put(key, value);
        return this;
      }
      public Builder putAllParams(
          java.util.Map<java.lang.String, java.lang.String> values) {
        copyOnWrite();
        instance.getMutableParamsMap()
            .putAll(values);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:proto.Page)
    }
    @java.lang.Override
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Page();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "pageName_",
            "params_",
            ParamsDefaultEntryHolder.defaultEntry,
          };
          java.lang.String info =
              "\u0000\u0002\u0000\u0000\u0001\u0014\u0002\u0001\u0000\u0000\u0001\f\u00142";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<Page> parser = PARSER;
          if (parser == null) {
            synchronized (Page.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Page>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }

    // @@protoc_insertion_point(class_scope:proto.Page)
    private static final Page DEFAULT_INSTANCE;
    static {
      Page defaultInstance = new Page();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        Page.class, defaultInstance);
    }

    public static Page getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Page> PARSER;

    public static com.google.protobuf.Parser<Page> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface PageOrBuilder extends
      // @@protoc_insertion_point(interface_extends:proto.Page)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>.proto.Page.PageName page_name = 1;</code>
     * @return The enum numeric value on the wire for pageName.
     */
    int getPageNameValue();
    /**
     * <code>.proto.Page.PageName page_name = 1;</code>
     * @return The pageName.
     */
    proto.Page.PageName getPageName();

    /**
     * <code>map&lt;string, string&gt; params = 20;</code>
     */
    int getParamsCount();
    /**
     * <code>map&lt;string, string&gt; params = 20;</code>
     */
    boolean containsParams(
        java.lang.String key);
    /**
     * Use {@link #getParamsMap()} instead.
     */
    @java.lang.Deprecated
    java.util.Map<java.lang.String, java.lang.String>
    getParams();
    /**
     * <code>map&lt;string, string&gt; params = 20;</code>
     */
    java.util.Map<java.lang.String, java.lang.String>
    getParamsMap();
    /**
     * <code>map&lt;string, string&gt; params = 20;</code>
     */

    /* nullable */
    java.lang.String getParamsOrDefault(
        java.lang.String key,
        /* nullable */
java.lang.String defaultValue);
    /**
     * <code>map&lt;string, string&gt; params = 20;</code>
     */

    java.lang.String getParamsOrThrow(
        java.lang.String key);

    @java.lang.Override
    com.google.protobuf.MessageLite getDefaultInstanceForType();

    @java.lang.Override
    boolean isInitialized();
  }
  /**
   * Protobuf type {@code proto.Event}
   */
  public static final class Event extends
      com.google.protobuf.GeneratedMessageLite<
          Event, Event.Builder> implements
      // @@protoc_insertion_point(message_implements:proto.Event)
      EventOrBuilder {
    private Event() {
    }
    public static final int ACTION_FIELD_NUMBER = 1;
    private int action_;
    /**
     * <code>.proto.Action action = 1;</code>
     * @return The enum numeric value on the wire for action.
     */
    @java.lang.Override
    public int getActionValue() {
      return action_;
    }
    /**
     * <code>.proto.Action action = 1;</code>
     * @return The action.
     */
    @java.lang.Override
    public ActionOuterClass.Action getAction() {
      ActionOuterClass.Action result = ActionOuterClass.Action.forNumber(action_);
      return result == null ? ActionOuterClass.Action.UNRECOGNIZED : result;
    }
    /**
     * <code>.proto.Action action = 1;</code>
     * @param value The enum numeric value on the wire for action to set.
     */
    private void setActionValue(int value) {
        action_ = value;
    }
    /**
     * <code>.proto.Action action = 1;</code>
     * @param value The action to set.
     */
    private void setAction(ActionOuterClass.Action value) {
      action_ = value.getNumber();

    }
    /**
     * <code>.proto.Action action = 1;</code>
     */
    private void clearAction() {
      
      action_ = 0;
    }

    private static final class ExtraDefaultEntryHolder {
      static final com.google.protobuf.MapEntryLite<
          java.lang.String, java.lang.String> defaultEntry =
              com.google.protobuf.MapEntryLite.newDefaultInstance(
                  com.google.protobuf.WireFormat.FieldType.STRING,
                  "",
                  com.google.protobuf.WireFormat.FieldType.STRING,
                  "");
    }
    public static final int EXTRA_FIELD_NUMBER = 100;
    private com.google.protobuf.MapFieldLite<
        java.lang.String, java.lang.String> extra_ =
        com.google.protobuf.MapFieldLite.emptyMapField();
    private com.google.protobuf.MapFieldLite<java.lang.String, java.lang.String>
    internalGetExtra() {
      return extra_;
    }
    private com.google.protobuf.MapFieldLite<java.lang.String, java.lang.String>
    internalGetMutableExtra() {
      if (!extra_.isMutable()) {
        extra_ = extra_.mutableCopy();
      }
      return extra_;
    }
    @java.lang.Override
    public int getExtraCount() {
      return internalGetExtra().size();
    }
    /**
     * <code>map&lt;string, string&gt; extra = 100;</code>
     */
    @java.lang.Override
    public boolean containsExtra(
        java.lang.String key) {
      key.getClass();
      return internalGetExtra().containsKey(key);
    }
    /**
     * Use {@link #getExtraMap()} instead.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public java.util.Map<java.lang.String, java.lang.String> getExtra() {
      return getExtraMap();
    }
    /**
     * <code>map&lt;string, string&gt; extra = 100;</code>
     */
    @java.lang.Override
    public java.util.Map<java.lang.String, java.lang.String> getExtraMap() {
      return  java.util.Collections.unmodifiableMap(
          internalGetExtra());
    }
    /**
     * <code>map&lt;string, string&gt; extra = 100;</code>
     */
    @java.lang.Override
    public java.lang.String getExtraOrDefault(
        java.lang.String key,
        java.lang.String defaultValue) {
      key.getClass();
      java.util.Map<java.lang.String, java.lang.String> map =
          internalGetExtra();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, string&gt; extra = 100;</code>
     */
    @java.lang.Override
    public java.lang.String getExtraOrThrow(
        java.lang.String key) {
      key.getClass();
      java.util.Map<java.lang.String, java.lang.String> map =
          internalGetExtra();
      if (!map.containsKey(key)) {
        throw new java.lang.IllegalArgumentException();
      }
      return map.get(key);
    }
    private Map<java.lang.String, java.lang.String>
    getMutableExtraMap() {
      return internalGetMutableExtra();
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 20;
    private long timestamp_;
    /**
     * <code>int64 timestamp = 20;</code>
     * @return The timestamp.
     */
    @java.lang.Override
    public long getTimestamp() {
      return timestamp_;
    }
    /**
     * <code>int64 timestamp = 20;</code>
     * @param value The timestamp to set.
     */
    private void setTimestamp(long value) {
      
      timestamp_ = value;
    }
    /**
     * <code>int64 timestamp = 20;</code>
     */
    private void clearTimestamp() {
      
      timestamp_ = 0L;
    }

    public static final int LOCATION_FIELD_NUMBER = 21;
    private Page location_;
    /**
     * <code>.proto.Page location = 21;</code>
     */
    @java.lang.Override
    public boolean hasLocation() {
      return location_ != null;
    }
    /**
     * <code>.proto.Page location = 21;</code>
     */
    @java.lang.Override
    public Page getLocation() {
      return location_ == null ? Page.getDefaultInstance() : location_;
    }
    /**
     * <code>.proto.Page location = 21;</code>
     */
    private void setLocation(Page value) {
      value.getClass();
  location_ = value;
      
      }
    /**
     * <code>.proto.Page location = 21;</code>
     */
    private void mergeLocation(Page value) {
      value.getClass();
  if (location_ != null &&
          location_ != Page.getDefaultInstance()) {
        location_ =
          Page.newBuilder(location_).mergeFrom(value).buildPartial();
      } else {
        location_ = value;
      
      }
    }
    /**
     * <code>.proto.Page location = 21;</code>
     */
    private void clearLocation() {  location_ = null;
      
      }

    public static final int TARGET_FIELD_NUMBER = 22;
    private Page target_;
    /**
     * <code>.proto.Page target = 22;</code>
     */
    @java.lang.Override
    public boolean hasTarget() {
      return target_ != null;
    }
    /**
     * <code>.proto.Page target = 22;</code>
     */
    @java.lang.Override
    public Page getTarget() {
      return target_ == null ? Page.getDefaultInstance() : target_;
    }
    /**
     * <code>.proto.Page target = 22;</code>
     */
    private void setTarget(Page value) {
      value.getClass();
  target_ = value;
      
      }
    /**
     * <code>.proto.Page target = 22;</code>
     */
    private void mergeTarget(Page value) {
      value.getClass();
  if (target_ != null &&
          target_ != Page.getDefaultInstance()) {
        target_ =
          Page.newBuilder(target_).mergeFrom(value).buildPartial();
      } else {
        target_ = value;
      
      }
    }
    /**
     * <code>.proto.Page target = 22;</code>
     */
    private void clearTarget() {  target_ = null;
      
      }

    public static final int STATUS_FIELD_NUMBER = 23;
    private StatusMessage status_;
    /**
     * <code>.proto.StatusMessage status = 23;</code>
     */
    @java.lang.Override
    public boolean hasStatus() {
      return status_ != null;
    }
    /**
     * <code>.proto.StatusMessage status = 23;</code>
     */
    @java.lang.Override
    public StatusMessage getStatus() {
      return status_ == null ? StatusMessage.getDefaultInstance() : status_;
    }
    /**
     * <code>.proto.StatusMessage status = 23;</code>
     */
    private void setStatus(StatusMessage value) {
      value.getClass();
  status_ = value;
      
      }
    /**
     * <code>.proto.StatusMessage status = 23;</code>
     */
    private void mergeStatus(StatusMessage value) {
      value.getClass();
  if (status_ != null &&
          status_ != StatusMessage.getDefaultInstance()) {
        status_ =
          StatusMessage.newBuilder(status_).mergeFrom(value).buildPartial();
      } else {
        status_ = value;
      
      }
    }
    /**
     * <code>.proto.StatusMessage status = 23;</code>
     */
    private void clearStatus() {  status_ = null;
      
      }

    public static Event parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Event parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Event parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Event parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Event parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Event parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Event parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Event parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Event parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Event parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Event parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Event parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Event prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code proto.Event}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Event, Builder> implements
        // @@protoc_insertion_point(builder_implements:proto.Event)
        EventOrBuilder {
      // Construct using EventOuterClass.Event.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>.proto.Action action = 1;</code>
       * @return The enum numeric value on the wire for action.
       */
      @java.lang.Override
      public int getActionValue() {
        return instance.getActionValue();
      }
      /**
       * <code>.proto.Action action = 1;</code>
       * @param value The enum numeric value on the wire for action to set.
       * @return This builder for chaining.
       */
      public Builder setActionValue(int value) {
        copyOnWrite();
        instance.setActionValue(value);
        return this;
      }
      /**
       * <code>.proto.Action action = 1;</code>
       * @return The action.
       */
      @java.lang.Override
      public ActionOuterClass.Action getAction() {
        return instance.getAction();
      }
      /**
       * <code>.proto.Action action = 1;</code>
       * @param value The action to set.
       * @return This builder for chaining.
       */
      public Builder setAction(ActionOuterClass.Action value) {
        copyOnWrite();
        instance.setAction(value);
        return this;
      }
      /**
       * <code>.proto.Action action = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearAction() {
        copyOnWrite();
        instance.clearAction();
        return this;
      }

      @java.lang.Override
      public int getExtraCount() {
        return instance.getExtraMap().size();
      }
      /**
       * <code>map&lt;string, string&gt; extra = 100;</code>
       */
      @java.lang.Override
      public boolean containsExtra(
          java.lang.String key) {
        key.getClass();
        return instance.getExtraMap().containsKey(key);
      }

      public Builder clearExtra() {
        copyOnWrite();
        instance.getMutableExtraMap().clear();
        return this;
      }
      /**
       * <code>map&lt;string, string&gt; extra = 100;</code>
       */
      public Builder removeExtra(
          java.lang.String key) {
        key.getClass();
        copyOnWrite();
        instance.getMutableExtraMap().remove(key);
        return this;
      }
      /**
       * Use {@link #getExtraMap()} instead.
       */
      @java.lang.Override
      @java.lang.Deprecated
      public java.util.Map<java.lang.String, java.lang.String> getExtra() {
        return getExtraMap();
      }
      /**
       * <code>map&lt;string, string&gt; extra = 100;</code>
       */
      @java.lang.Override
      public java.util.Map<java.lang.String, java.lang.String> getExtraMap() {
        return java.util.Collections.unmodifiableMap(
            instance.getExtraMap());
      }
      /**
       * <code>map&lt;string, string&gt; extra = 100;</code>
       */
      @java.lang.Override
      public java.lang.String getExtraOrDefault(
          java.lang.String key,
          java.lang.String defaultValue) {
        key.getClass();
        java.util.Map<java.lang.String, java.lang.String> map =
            instance.getExtraMap();
        return map.containsKey(key) ? map.get(key) : defaultValue;
      }
      /**
       * <code>map&lt;string, string&gt; extra = 100;</code>
       */
      @java.lang.Override
      public java.lang.String getExtraOrThrow(
          java.lang.String key) {
        key.getClass();
        java.util.Map<java.lang.String, java.lang.String> map =
            instance.getExtraMap();
        if (!map.containsKey(key)) {
          throw new java.lang.IllegalArgumentException();
        }
        return map.get(key);
      }
      public Builder putExtra(
          java.lang.String key,
          java.lang.String value) {
        key.getClass();
        value.getClass();
        copyOnWrite();
        instance.getMutableExtraMap()
            .put(key, value);
        return this;
      }
      public Builder putAllExtra(
          java.util.Map<java.lang.String, java.lang.String> values) {
        copyOnWrite();
        instance.getMutableExtraMap()
            .putAll(values);
        return this;
      }

      /**
       * <code>int64 timestamp = 20;</code>
       * @return The timestamp.
       */
      @java.lang.Override
      public long getTimestamp() {
        return instance.getTimestamp();
      }
      /**
       * <code>int64 timestamp = 20;</code>
       * @param value The timestamp to set.
       * @return This builder for chaining.
       */
      public Builder setTimestamp(long value) {
        copyOnWrite();
        instance.setTimestamp(value);
        return this;
      }
      /**
       * <code>int64 timestamp = 20;</code>
       * @return This builder for chaining.
       */
      public Builder clearTimestamp() {
        copyOnWrite();
        instance.clearTimestamp();
        return this;
      }

      /**
       * <code>.proto.Page location = 21;</code>
       */
      @java.lang.Override
      public boolean hasLocation() {
        return instance.hasLocation();
      }
      /**
       * <code>.proto.Page location = 21;</code>
       */
      @java.lang.Override
      public Page getLocation() {
        return instance.getLocation();
      }
      /**
       * <code>.proto.Page location = 21;</code>
       */
      public Builder setLocation(Page value) {
        copyOnWrite();
        instance.setLocation(value);
        return this;
        }
      /**
       * <code>.proto.Page location = 21;</code>
       */
      public Builder setLocation(
          Page.Builder builderForValue) {
        copyOnWrite();
        instance.setLocation(builderForValue.build());
        return this;
      }
      /**
       * <code>.proto.Page location = 21;</code>
       */
      public Builder mergeLocation(Page value) {
        copyOnWrite();
        instance.mergeLocation(value);
        return this;
      }
      /**
       * <code>.proto.Page location = 21;</code>
       */
      public Builder clearLocation() { copyOnWrite();
        instance.clearLocation();
        return this;
      }

      /**
       * <code>.proto.Page target = 22;</code>
       */
      @java.lang.Override
      public boolean hasTarget() {
        return instance.hasTarget();
      }
      /**
       * <code>.proto.Page target = 22;</code>
       */
      @java.lang.Override
      public Page getTarget() {
        return instance.getTarget();
      }
      /**
       * <code>.proto.Page target = 22;</code>
       */
      public Builder setTarget(Page value) {
        copyOnWrite();
        instance.setTarget(value);
        return this;
        }
      /**
       * <code>.proto.Page target = 22;</code>
       */
      public Builder setTarget(
          Page.Builder builderForValue) {
        copyOnWrite();
        instance.setTarget(builderForValue.build());
        return this;
      }
      /**
       * <code>.proto.Page target = 22;</code>
       */
      public Builder mergeTarget(Page value) {
        copyOnWrite();
        instance.mergeTarget(value);
        return this;
      }
      /**
       * <code>.proto.Page target = 22;</code>
       */
      public Builder clearTarget() { copyOnWrite();
        instance.clearTarget();
        return this;
      }

      /**
       * <code>.proto.StatusMessage status = 23;</code>
       */
      @java.lang.Override
      public boolean hasStatus() {
        return instance.hasStatus();
      }
      /**
       * <code>.proto.StatusMessage status = 23;</code>
       */
      @java.lang.Override
      public StatusMessage getStatus() {
        return instance.getStatus();
      }
      /**
       * <code>.proto.StatusMessage status = 23;</code>
       */
      public Builder setStatus(StatusMessage value) {
        copyOnWrite();
        instance.setStatus(value);
        return this;
        }
      /**
       * <code>.proto.StatusMessage status = 23;</code>
       */
      public Builder setStatus(
          StatusMessage.Builder builderForValue) {
        copyOnWrite();
        instance.setStatus(builderForValue.build());
        return this;
      }
      /**
       * <code>.proto.StatusMessage status = 23;</code>
       */
      public Builder mergeStatus(StatusMessage value) {
        copyOnWrite();
        instance.mergeStatus(value);
        return this;
      }
      /**
       * <code>.proto.StatusMessage status = 23;</code>
       */
      public Builder clearStatus() { copyOnWrite();
        instance.clearStatus();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:proto.Event)
    }
    @java.lang.Override
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Event();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "action_",
            "timestamp_",
            "location_",
            "target_",
            "status_",
            "extra_",
            ExtraDefaultEntryHolder.defaultEntry,
          };
          java.lang.String info =
              "\u0000\u0006\u0000\u0000\u0001d\u0006\u0001\u0000\u0000\u0001\f\u0014\u0002\u0015"
              + "\t\u0016\t\u0017\td2";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<Event> parser = PARSER;
          if (parser == null) {
            synchronized (Event.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Event>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }

    // @@protoc_insertion_point(class_scope:proto.Event)
    private static final Event DEFAULT_INSTANCE;
    static {
      Event defaultInstance = new Event();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        Event.class, defaultInstance);
    }

    public static Event getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Event> PARSER;

    public static com.google.protobuf.Parser<Event> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface EventOrBuilder extends
      // @@protoc_insertion_point(interface_extends:proto.Event)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>.proto.Action action = 1;</code>
     * @return The enum numeric value on the wire for action.
     */
    int getActionValue();
    /**
     * <code>.proto.Action action = 1;</code>
     * @return The action.
     */
    ActionOuterClass.Action getAction();

    /**
     * <code>map&lt;string, string&gt; extra = 100;</code>
     */
    int getExtraCount();
    /**
     * <code>map&lt;string, string&gt; extra = 100;</code>
     */
    boolean containsExtra(
        java.lang.String key);
    /**
     * Use {@link #getExtraMap()} instead.
     */
    @java.lang.Deprecated
    java.util.Map<java.lang.String, java.lang.String>
    getExtra();
    /**
     * <code>map&lt;string, string&gt; extra = 100;</code>
     */
    java.util.Map<java.lang.String, java.lang.String>
    getExtraMap();
    /**
     * <code>map&lt;string, string&gt; extra = 100;</code>
     */

    /* nullable */
    java.lang.String getExtraOrDefault(
        java.lang.String key,
        /* nullable */
java.lang.String defaultValue);
    /**
     * <code>map&lt;string, string&gt; extra = 100;</code>
     */

    java.lang.String getExtraOrThrow(
        java.lang.String key);

    /**
     * <code>int64 timestamp = 20;</code>
     * @return The timestamp.
     */
    long getTimestamp();

    /**
     * <code>.proto.Page location = 21;</code>
     */
    boolean hasLocation();
    /**
     * <code>.proto.Page location = 21;</code>
     */
    Page getLocation();

    /**
     * <code>.proto.Page target = 22;</code>
     */
    boolean hasTarget();
    /**
     * <code>.proto.Page target = 22;</code>
     */
    Page getTarget();

    /**
     * <code>.proto.StatusMessage status = 23;</code>
     */
    boolean hasStatus();
    /**
     * <code>.proto.StatusMessage status = 23;</code>
     */
    StatusMessage getStatus();

    @java.lang.Override
    com.google.protobuf.MessageLite getDefaultInstanceForType();

    @java.lang.Override
    boolean isInitialized();
  }
  /**
   * Protobuf type {@code proto.DeviceInfo}
   */
  public static final class DeviceInfo extends
      com.google.protobuf.GeneratedMessageLite<
          DeviceInfo, DeviceInfo.Builder> implements
      // @@protoc_insertion_point(message_implements:proto.DeviceInfo)
      DeviceInfoOrBuilder {
    private DeviceInfo() {
      advertisingId_ = "";
      deviceId_ = "";
      userId_ = "";
      appVersion_ = "";
      osVersion_ = "";
      model_ = "";
      projectName_ = "";
    }
    /**
     * Protobuf enum {@code proto.DeviceInfo.OSType}
     */
    public enum OSType implements com.google.protobuf.Internal.EnumLite {
      /**
       * <code>Null = 0;</code>
       */
      Null(0),
      /**
       * <code>Android = 1;</code>
       */
      Android(1),
      /**
       * <code>iOS = 2;</code>
       */
      iOS(2),
      /**
       * <code>WEB = 3;</code>
       */
      WEB(3),
      /**
       * <code>Others = 4;</code>
       */
      Others(4),
      UNRECOGNIZED(-1),
      ;

      /**
       * <code>Null = 0;</code>
       */
      public static final int Null_VALUE = 0;
      /**
       * <code>Android = 1;</code>
       */
      public static final int Android_VALUE = 1;
      /**
       * <code>iOS = 2;</code>
       */
      public static final int iOS_VALUE = 2;
      /**
       * <code>WEB = 3;</code>
       */
      public static final int WEB_VALUE = 3;
      /**
       * <code>Others = 4;</code>
       */
      public static final int Others_VALUE = 4;


      @java.lang.Override
      public final int getNumber() {
        if (this == UNRECOGNIZED) {
          throw new java.lang.IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
        }
        return value;
      }

      /**
       * @param value The number of the enum to look for.
       * @return The enum associated with the given number.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static OSType valueOf(int value) {
        return forNumber(value);
      }

      public static OSType forNumber(int value) {
        switch (value) {
          case 0: return Null;
          case 1: return Android;
          case 2: return iOS;
          case 3: return WEB;
          case 4: return Others;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<OSType>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          OSType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<OSType>() {
              @java.lang.Override
              public OSType findValueByNumber(int number) {
                return OSType.forNumber(number);
              }
            };

      public static com.google.protobuf.Internal.EnumVerifier 
          internalGetVerifier() {
        return OSTypeVerifier.INSTANCE;
      }

      private static final class OSTypeVerifier implements 
           com.google.protobuf.Internal.EnumVerifier { 
              static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new OSTypeVerifier();
              @java.lang.Override
              public boolean isInRange(int number) {
                return OSType.forNumber(number) != null;
              }
            };

      private final int value;

      private OSType(int value) {
        this.value = value;
      }

      // @@protoc_insertion_point(enum_scope:proto.DeviceInfo.OSType)
    }

    public static final int ADVERTISING_ID_FIELD_NUMBER = 1;
    private java.lang.String advertisingId_;
    /**
     * <code>string advertising_id = 1;</code>
     * @return The advertisingId.
     */
    @java.lang.Override
    public java.lang.String getAdvertisingId() {
      return advertisingId_;
    }
    /**
     * <code>string advertising_id = 1;</code>
     * @return The bytes for advertisingId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAdvertisingIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(advertisingId_);
    }
    /**
     * <code>string advertising_id = 1;</code>
     * @param value The advertisingId to set.
     */
    private void setAdvertisingId(
        java.lang.String value) {
      value.getClass();
  
      advertisingId_ = value;
    }
    /**
     * <code>string advertising_id = 1;</code>
     */
    private void clearAdvertisingId() {

      advertisingId_ = getDefaultInstance().getAdvertisingId();
    }
    /**
     * <code>string advertising_id = 1;</code>
     * @param value The bytes for advertisingId to set.
     */
    private void setAdvertisingIdBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      advertisingId_ = value.toStringUtf8();

    }

    public static final int DEVICE_ID_FIELD_NUMBER = 2;
    private java.lang.String deviceId_;
    /**
     * <code>string device_id = 2;</code>
     * @return The deviceId.
     */
    @java.lang.Override
    public java.lang.String getDeviceId() {
      return deviceId_;
    }
    /**
     * <code>string device_id = 2;</code>
     * @return The bytes for deviceId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDeviceIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(deviceId_);
    }
    /**
     * <code>string device_id = 2;</code>
     * @param value The deviceId to set.
     */
    private void setDeviceId(
        java.lang.String value) {
      value.getClass();
  
      deviceId_ = value;
    }
    /**
     * <code>string device_id = 2;</code>
     */
    private void clearDeviceId() {

      deviceId_ = getDefaultInstance().getDeviceId();
    }
    /**
     * <code>string device_id = 2;</code>
     * @param value The bytes for deviceId to set.
     */
    private void setDeviceIdBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      deviceId_ = value.toStringUtf8();

    }

    public static final int USER_ID_FIELD_NUMBER = 3;
    private java.lang.String userId_;
    /**
     * <code>string user_id = 3;</code>
     * @return The userId.
     */
    @java.lang.Override
    public java.lang.String getUserId() {
      return userId_;
    }
    /**
     * <code>string user_id = 3;</code>
     * @return The bytes for userId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUserIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(userId_);
    }
    /**
     * <code>string user_id = 3;</code>
     * @param value The userId to set.
     */
    private void setUserId(
        java.lang.String value) {
      value.getClass();
  
      userId_ = value;
    }
    /**
     * <code>string user_id = 3;</code>
     */
    private void clearUserId() {

      userId_ = getDefaultInstance().getUserId();
    }
    /**
     * <code>string user_id = 3;</code>
     * @param value The bytes for userId to set.
     */
    private void setUserIdBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      userId_ = value.toStringUtf8();

    }

    public static final int APP_VERSION_FIELD_NUMBER = 4;
    private java.lang.String appVersion_;
    /**
     * <code>string app_version = 4;</code>
     * @return The appVersion.
     */
    @java.lang.Override
    public java.lang.String getAppVersion() {
      return appVersion_;
    }
    /**
     * <code>string app_version = 4;</code>
     * @return The bytes for appVersion.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAppVersionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(appVersion_);
    }
    /**
     * <code>string app_version = 4;</code>
     * @param value The appVersion to set.
     */
    private void setAppVersion(
        java.lang.String value) {
      value.getClass();
  
      appVersion_ = value;
    }
    /**
     * <code>string app_version = 4;</code>
     */
    private void clearAppVersion() {

      appVersion_ = getDefaultInstance().getAppVersion();
    }
    /**
     * <code>string app_version = 4;</code>
     * @param value The bytes for appVersion to set.
     */
    private void setAppVersionBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      appVersion_ = value.toStringUtf8();

    }

    public static final int OS_TYPE_FIELD_NUMBER = 5;
    private int osType_;
    /**
     * <code>.proto.DeviceInfo.OSType os_type = 5;</code>
     * @return The enum numeric value on the wire for osType.
     */
    @java.lang.Override
    public int getOsTypeValue() {
      return osType_;
    }
    /**
     * <code>.proto.DeviceInfo.OSType os_type = 5;</code>
     * @return The osType.
     */
    @java.lang.Override
    public OSType getOsType() {
      OSType result = OSType.forNumber(osType_);
      return result == null ? OSType.UNRECOGNIZED : result;
    }
    /**
     * <code>.proto.DeviceInfo.OSType os_type = 5;</code>
     * @param value The enum numeric value on the wire for osType to set.
     */
    private void setOsTypeValue(int value) {
        osType_ = value;
    }
    /**
     * <code>.proto.DeviceInfo.OSType os_type = 5;</code>
     * @param value The osType to set.
     */
    private void setOsType(OSType value) {
      osType_ = value.getNumber();

    }
    /**
     * <code>.proto.DeviceInfo.OSType os_type = 5;</code>
     */
    private void clearOsType() {
      
      osType_ = 0;
    }

    public static final int REFERRER_INFO_FIELD_NUMBER = 6;
    private ReferrerDeviceInfo referrerInfo_;
    /**
     * <code>.proto.ReferrerDeviceInfo referrer_info = 6;</code>
     */
    @java.lang.Override
    public boolean hasReferrerInfo() {
      return referrerInfo_ != null;
    }
    /**
     * <code>.proto.ReferrerDeviceInfo referrer_info = 6;</code>
     */
    @java.lang.Override
    public ReferrerDeviceInfo getReferrerInfo() {
      return referrerInfo_ == null ? ReferrerDeviceInfo.getDefaultInstance() : referrerInfo_;
    }
    /**
     * <code>.proto.ReferrerDeviceInfo referrer_info = 6;</code>
     */
    private void setReferrerInfo(ReferrerDeviceInfo value) {
      value.getClass();
  referrerInfo_ = value;
      
      }
    /**
     * <code>.proto.ReferrerDeviceInfo referrer_info = 6;</code>
     */
    private void mergeReferrerInfo(ReferrerDeviceInfo value) {
      value.getClass();
  if (referrerInfo_ != null &&
          referrerInfo_ != ReferrerDeviceInfo.getDefaultInstance()) {
        referrerInfo_ =
          ReferrerDeviceInfo.newBuilder(referrerInfo_).mergeFrom(value).buildPartial();
      } else {
        referrerInfo_ = value;
      
      }
    }
    /**
     * <code>.proto.ReferrerDeviceInfo referrer_info = 6;</code>
     */
    private void clearReferrerInfo() {  referrerInfo_ = null;
      
      }

    public static final int OS_VERSION_FIELD_NUMBER = 7;
    private java.lang.String osVersion_;
    /**
     * <code>string os_version = 7;</code>
     * @return The osVersion.
     */
    @java.lang.Override
    public java.lang.String getOsVersion() {
      return osVersion_;
    }
    /**
     * <code>string os_version = 7;</code>
     * @return The bytes for osVersion.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getOsVersionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(osVersion_);
    }
    /**
     * <code>string os_version = 7;</code>
     * @param value The osVersion to set.
     */
    private void setOsVersion(
        java.lang.String value) {
      value.getClass();
  
      osVersion_ = value;
    }
    /**
     * <code>string os_version = 7;</code>
     */
    private void clearOsVersion() {

      osVersion_ = getDefaultInstance().getOsVersion();
    }
    /**
     * <code>string os_version = 7;</code>
     * @param value The bytes for osVersion to set.
     */
    private void setOsVersionBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      osVersion_ = value.toStringUtf8();

    }

    public static final int MODEL_FIELD_NUMBER = 8;
    private java.lang.String model_;
    /**
     * <code>string model = 8;</code>
     * @return The model.
     */
    @java.lang.Override
    public java.lang.String getModel() {
      return model_;
    }
    /**
     * <code>string model = 8;</code>
     * @return The bytes for model.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getModelBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(model_);
    }
    /**
     * <code>string model = 8;</code>
     * @param value The model to set.
     */
    private void setModel(
        java.lang.String value) {
      value.getClass();
  
      model_ = value;
    }
    /**
     * <code>string model = 8;</code>
     */
    private void clearModel() {

      model_ = getDefaultInstance().getModel();
    }
    /**
     * <code>string model = 8;</code>
     * @param value The bytes for model to set.
     */
    private void setModelBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      model_ = value.toStringUtf8();

    }

    public static final int PROJECT_NAME_FIELD_NUMBER = 9;
    private java.lang.String projectName_;
    /**
     * <code>string project_name = 9;</code>
     * @return The projectName.
     */
    @java.lang.Override
    public java.lang.String getProjectName() {
      return projectName_;
    }
    /**
     * <code>string project_name = 9;</code>
     * @return The bytes for projectName.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getProjectNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(projectName_);
    }
    /**
     * <code>string project_name = 9;</code>
     * @param value The projectName to set.
     */
    private void setProjectName(
        java.lang.String value) {
      value.getClass();
  
      projectName_ = value;
    }
    /**
     * <code>string project_name = 9;</code>
     */
    private void clearProjectName() {

      projectName_ = getDefaultInstance().getProjectName();
    }
    /**
     * <code>string project_name = 9;</code>
     * @param value The bytes for projectName to set.
     */
    private void setProjectNameBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      projectName_ = value.toStringUtf8();

    }

    public static DeviceInfo parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DeviceInfo parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DeviceInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DeviceInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeviceInfo parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static DeviceInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeviceInfo parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DeviceInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeviceInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static DeviceInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(DeviceInfo prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code proto.DeviceInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          DeviceInfo, Builder> implements
        // @@protoc_insertion_point(builder_implements:proto.DeviceInfo)
        DeviceInfoOrBuilder {
      // Construct using EventOuterClass.DeviceInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string advertising_id = 1;</code>
       * @return The advertisingId.
       */
      @java.lang.Override
      public java.lang.String getAdvertisingId() {
        return instance.getAdvertisingId();
      }
      /**
       * <code>string advertising_id = 1;</code>
       * @return The bytes for advertisingId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getAdvertisingIdBytes() {
        return instance.getAdvertisingIdBytes();
      }
      /**
       * <code>string advertising_id = 1;</code>
       * @param value The advertisingId to set.
       * @return This builder for chaining.
       */
      public Builder setAdvertisingId(
          java.lang.String value) {
        copyOnWrite();
        instance.setAdvertisingId(value);
        return this;
      }
      /**
       * <code>string advertising_id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearAdvertisingId() {
        copyOnWrite();
        instance.clearAdvertisingId();
        return this;
      }
      /**
       * <code>string advertising_id = 1;</code>
       * @param value The bytes for advertisingId to set.
       * @return This builder for chaining.
       */
      public Builder setAdvertisingIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAdvertisingIdBytes(value);
        return this;
      }

      /**
       * <code>string device_id = 2;</code>
       * @return The deviceId.
       */
      @java.lang.Override
      public java.lang.String getDeviceId() {
        return instance.getDeviceId();
      }
      /**
       * <code>string device_id = 2;</code>
       * @return The bytes for deviceId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getDeviceIdBytes() {
        return instance.getDeviceIdBytes();
      }
      /**
       * <code>string device_id = 2;</code>
       * @param value The deviceId to set.
       * @return This builder for chaining.
       */
      public Builder setDeviceId(
          java.lang.String value) {
        copyOnWrite();
        instance.setDeviceId(value);
        return this;
      }
      /**
       * <code>string device_id = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearDeviceId() {
        copyOnWrite();
        instance.clearDeviceId();
        return this;
      }
      /**
       * <code>string device_id = 2;</code>
       * @param value The bytes for deviceId to set.
       * @return This builder for chaining.
       */
      public Builder setDeviceIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDeviceIdBytes(value);
        return this;
      }

      /**
       * <code>string user_id = 3;</code>
       * @return The userId.
       */
      @java.lang.Override
      public java.lang.String getUserId() {
        return instance.getUserId();
      }
      /**
       * <code>string user_id = 3;</code>
       * @return The bytes for userId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getUserIdBytes() {
        return instance.getUserIdBytes();
      }
      /**
       * <code>string user_id = 3;</code>
       * @param value The userId to set.
       * @return This builder for chaining.
       */
      public Builder setUserId(
          java.lang.String value) {
        copyOnWrite();
        instance.setUserId(value);
        return this;
      }
      /**
       * <code>string user_id = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearUserId() {
        copyOnWrite();
        instance.clearUserId();
        return this;
      }
      /**
       * <code>string user_id = 3;</code>
       * @param value The bytes for userId to set.
       * @return This builder for chaining.
       */
      public Builder setUserIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUserIdBytes(value);
        return this;
      }

      /**
       * <code>string app_version = 4;</code>
       * @return The appVersion.
       */
      @java.lang.Override
      public java.lang.String getAppVersion() {
        return instance.getAppVersion();
      }
      /**
       * <code>string app_version = 4;</code>
       * @return The bytes for appVersion.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getAppVersionBytes() {
        return instance.getAppVersionBytes();
      }
      /**
       * <code>string app_version = 4;</code>
       * @param value The appVersion to set.
       * @return This builder for chaining.
       */
      public Builder setAppVersion(
          java.lang.String value) {
        copyOnWrite();
        instance.setAppVersion(value);
        return this;
      }
      /**
       * <code>string app_version = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearAppVersion() {
        copyOnWrite();
        instance.clearAppVersion();
        return this;
      }
      /**
       * <code>string app_version = 4;</code>
       * @param value The bytes for appVersion to set.
       * @return This builder for chaining.
       */
      public Builder setAppVersionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAppVersionBytes(value);
        return this;
      }

      /**
       * <code>.proto.DeviceInfo.OSType os_type = 5;</code>
       * @return The enum numeric value on the wire for osType.
       */
      @java.lang.Override
      public int getOsTypeValue() {
        return instance.getOsTypeValue();
      }
      /**
       * <code>.proto.DeviceInfo.OSType os_type = 5;</code>
       * @param value The enum numeric value on the wire for osType to set.
       * @return This builder for chaining.
       */
      public Builder setOsTypeValue(int value) {
        copyOnWrite();
        instance.setOsTypeValue(value);
        return this;
      }
      /**
       * <code>.proto.DeviceInfo.OSType os_type = 5;</code>
       * @return The osType.
       */
      @java.lang.Override
      public OSType getOsType() {
        return instance.getOsType();
      }
      /**
       * <code>.proto.DeviceInfo.OSType os_type = 5;</code>
       * @param value The osType to set.
       * @return This builder for chaining.
       */
      public Builder setOsType(OSType value) {
        copyOnWrite();
        instance.setOsType(value);
        return this;
      }
      /**
       * <code>.proto.DeviceInfo.OSType os_type = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearOsType() {
        copyOnWrite();
        instance.clearOsType();
        return this;
      }

      /**
       * <code>.proto.ReferrerDeviceInfo referrer_info = 6;</code>
       */
      @java.lang.Override
      public boolean hasReferrerInfo() {
        return instance.hasReferrerInfo();
      }
      /**
       * <code>.proto.ReferrerDeviceInfo referrer_info = 6;</code>
       */
      @java.lang.Override
      public ReferrerDeviceInfo getReferrerInfo() {
        return instance.getReferrerInfo();
      }
      /**
       * <code>.proto.ReferrerDeviceInfo referrer_info = 6;</code>
       */
      public Builder setReferrerInfo(ReferrerDeviceInfo value) {
        copyOnWrite();
        instance.setReferrerInfo(value);
        return this;
        }
      /**
       * <code>.proto.ReferrerDeviceInfo referrer_info = 6;</code>
       */
      public Builder setReferrerInfo(
          ReferrerDeviceInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setReferrerInfo(builderForValue.build());
        return this;
      }
      /**
       * <code>.proto.ReferrerDeviceInfo referrer_info = 6;</code>
       */
      public Builder mergeReferrerInfo(ReferrerDeviceInfo value) {
        copyOnWrite();
        instance.mergeReferrerInfo(value);
        return this;
      }
      /**
       * <code>.proto.ReferrerDeviceInfo referrer_info = 6;</code>
       */
      public Builder clearReferrerInfo() { copyOnWrite();
        instance.clearReferrerInfo();
        return this;
      }

      /**
       * <code>string os_version = 7;</code>
       * @return The osVersion.
       */
      @java.lang.Override
      public java.lang.String getOsVersion() {
        return instance.getOsVersion();
      }
      /**
       * <code>string os_version = 7;</code>
       * @return The bytes for osVersion.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getOsVersionBytes() {
        return instance.getOsVersionBytes();
      }
      /**
       * <code>string os_version = 7;</code>
       * @param value The osVersion to set.
       * @return This builder for chaining.
       */
      public Builder setOsVersion(
          java.lang.String value) {
        copyOnWrite();
        instance.setOsVersion(value);
        return this;
      }
      /**
       * <code>string os_version = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearOsVersion() {
        copyOnWrite();
        instance.clearOsVersion();
        return this;
      }
      /**
       * <code>string os_version = 7;</code>
       * @param value The bytes for osVersion to set.
       * @return This builder for chaining.
       */
      public Builder setOsVersionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setOsVersionBytes(value);
        return this;
      }

      /**
       * <code>string model = 8;</code>
       * @return The model.
       */
      @java.lang.Override
      public java.lang.String getModel() {
        return instance.getModel();
      }
      /**
       * <code>string model = 8;</code>
       * @return The bytes for model.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getModelBytes() {
        return instance.getModelBytes();
      }
      /**
       * <code>string model = 8;</code>
       * @param value The model to set.
       * @return This builder for chaining.
       */
      public Builder setModel(
          java.lang.String value) {
        copyOnWrite();
        instance.setModel(value);
        return this;
      }
      /**
       * <code>string model = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearModel() {
        copyOnWrite();
        instance.clearModel();
        return this;
      }
      /**
       * <code>string model = 8;</code>
       * @param value The bytes for model to set.
       * @return This builder for chaining.
       */
      public Builder setModelBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setModelBytes(value);
        return this;
      }

      /**
       * <code>string project_name = 9;</code>
       * @return The projectName.
       */
      @java.lang.Override
      public java.lang.String getProjectName() {
        return instance.getProjectName();
      }
      /**
       * <code>string project_name = 9;</code>
       * @return The bytes for projectName.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getProjectNameBytes() {
        return instance.getProjectNameBytes();
      }
      /**
       * <code>string project_name = 9;</code>
       * @param value The projectName to set.
       * @return This builder for chaining.
       */
      public Builder setProjectName(
          java.lang.String value) {
        copyOnWrite();
        instance.setProjectName(value);
        return this;
      }
      /**
       * <code>string project_name = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearProjectName() {
        copyOnWrite();
        instance.clearProjectName();
        return this;
      }
      /**
       * <code>string project_name = 9;</code>
       * @param value The bytes for projectName to set.
       * @return This builder for chaining.
       */
      public Builder setProjectNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setProjectNameBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:proto.DeviceInfo)
    }
    @java.lang.Override
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new DeviceInfo();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "advertisingId_",
            "deviceId_",
            "userId_",
            "appVersion_",
            "osType_",
            "referrerInfo_",
            "osVersion_",
            "model_",
            "projectName_",
          };
          java.lang.String info =
              "\u0000\u0009\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003"
              + "\u0208\u0004\u0208\u0005\f\u0006\t\u0007\u0208\b\u0208\t\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<DeviceInfo> parser = PARSER;
          if (parser == null) {
            synchronized (DeviceInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<DeviceInfo>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }

    // @@protoc_insertion_point(class_scope:proto.DeviceInfo)
    private static final DeviceInfo DEFAULT_INSTANCE;
    static {
      DeviceInfo defaultInstance = new DeviceInfo();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        DeviceInfo.class, defaultInstance);
    }

    public static DeviceInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DeviceInfo> PARSER;

    public static com.google.protobuf.Parser<DeviceInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface DeviceInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:proto.DeviceInfo)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string advertising_id = 1;</code>
     * @return The advertisingId.
     */
    java.lang.String getAdvertisingId();
    /**
     * <code>string advertising_id = 1;</code>
     * @return The bytes for advertisingId.
     */
    com.google.protobuf.ByteString
        getAdvertisingIdBytes();

    /**
     * <code>string device_id = 2;</code>
     * @return The deviceId.
     */
    java.lang.String getDeviceId();
    /**
     * <code>string device_id = 2;</code>
     * @return The bytes for deviceId.
     */
    com.google.protobuf.ByteString
        getDeviceIdBytes();

    /**
     * <code>string user_id = 3;</code>
     * @return The userId.
     */
    java.lang.String getUserId();
    /**
     * <code>string user_id = 3;</code>
     * @return The bytes for userId.
     */
    com.google.protobuf.ByteString
        getUserIdBytes();

    /**
     * <code>string app_version = 4;</code>
     * @return The appVersion.
     */
    java.lang.String getAppVersion();
    /**
     * <code>string app_version = 4;</code>
     * @return The bytes for appVersion.
     */
    com.google.protobuf.ByteString
        getAppVersionBytes();

    /**
     * <code>.proto.DeviceInfo.OSType os_type = 5;</code>
     * @return The enum numeric value on the wire for osType.
     */
    int getOsTypeValue();
    /**
     * <code>.proto.DeviceInfo.OSType os_type = 5;</code>
     * @return The osType.
     */
    DeviceInfo.OSType getOsType();

    /**
     * <code>.proto.ReferrerDeviceInfo referrer_info = 6;</code>
     */
    boolean hasReferrerInfo();
    /**
     * <code>.proto.ReferrerDeviceInfo referrer_info = 6;</code>
     */
    ReferrerDeviceInfo getReferrerInfo();

    /**
     * <code>string os_version = 7;</code>
     * @return The osVersion.
     */
    java.lang.String getOsVersion();
    /**
     * <code>string os_version = 7;</code>
     * @return The bytes for osVersion.
     */
    com.google.protobuf.ByteString
        getOsVersionBytes();

    /**
     * <code>string model = 8;</code>
     * @return The model.
     */
    java.lang.String getModel();
    /**
     * <code>string model = 8;</code>
     * @return The bytes for model.
     */
    com.google.protobuf.ByteString
        getModelBytes();

    /**
     * <code>string project_name = 9;</code>
     * @return The projectName.
     */
    java.lang.String getProjectName();
    /**
     * <code>string project_name = 9;</code>
     * @return The bytes for projectName.
     */
    com.google.protobuf.ByteString
        getProjectNameBytes();

    @java.lang.Override
    com.google.protobuf.MessageLite getDefaultInstanceForType();

    @java.lang.Override
    boolean isInitialized();
  }
  /**
   * Protobuf type {@code proto.ReferrerDeviceInfo}
   */
  public static final class ReferrerDeviceInfo extends
      com.google.protobuf.GeneratedMessageLite<
          ReferrerDeviceInfo, ReferrerDeviceInfo.Builder> implements
      // @@protoc_insertion_point(message_implements:proto.ReferrerDeviceInfo)
      ReferrerDeviceInfoOrBuilder {
    private ReferrerDeviceInfo() {
      type_ = "";
      advertisingId_ = "";
      userId_ = "";
      channel_ = "";
      deviceId_ = "";
      targetId_ = "";
      extra_ = "";
      appsflyerId_ = "";
      installTime_ = "";
    }
    public static final int TYPE_FIELD_NUMBER = 1;
    private java.lang.String type_;
    /**
     * <code>string type = 1;</code>
     * @return The type.
     */
    @java.lang.Override
    public java.lang.String getType() {
      return type_;
    }
    /**
     * <code>string type = 1;</code>
     * @return The bytes for type.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTypeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(type_);
    }
    /**
     * <code>string type = 1;</code>
     * @param value The type to set.
     */
    private void setType(
        java.lang.String value) {
      value.getClass();
  
      type_ = value;
    }
    /**
     * <code>string type = 1;</code>
     */
    private void clearType() {

      type_ = getDefaultInstance().getType();
    }
    /**
     * <code>string type = 1;</code>
     * @param value The bytes for type to set.
     */
    private void setTypeBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      type_ = value.toStringUtf8();

    }

    public static final int ADVERTISING_ID_FIELD_NUMBER = 2;
    private java.lang.String advertisingId_;
    /**
     * <code>string advertising_id = 2;</code>
     * @return The advertisingId.
     */
    @java.lang.Override
    public java.lang.String getAdvertisingId() {
      return advertisingId_;
    }
    /**
     * <code>string advertising_id = 2;</code>
     * @return The bytes for advertisingId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAdvertisingIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(advertisingId_);
    }
    /**
     * <code>string advertising_id = 2;</code>
     * @param value The advertisingId to set.
     */
    private void setAdvertisingId(
        java.lang.String value) {
      value.getClass();
  
      advertisingId_ = value;
    }
    /**
     * <code>string advertising_id = 2;</code>
     */
    private void clearAdvertisingId() {

      advertisingId_ = getDefaultInstance().getAdvertisingId();
    }
    /**
     * <code>string advertising_id = 2;</code>
     * @param value The bytes for advertisingId to set.
     */
    private void setAdvertisingIdBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      advertisingId_ = value.toStringUtf8();

    }

    public static final int USER_ID_FIELD_NUMBER = 3;
    private java.lang.String userId_;
    /**
     * <code>string user_id = 3;</code>
     * @return The userId.
     */
    @java.lang.Override
    public java.lang.String getUserId() {
      return userId_;
    }
    /**
     * <code>string user_id = 3;</code>
     * @return The bytes for userId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUserIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(userId_);
    }
    /**
     * <code>string user_id = 3;</code>
     * @param value The userId to set.
     */
    private void setUserId(
        java.lang.String value) {
      value.getClass();
  
      userId_ = value;
    }
    /**
     * <code>string user_id = 3;</code>
     */
    private void clearUserId() {

      userId_ = getDefaultInstance().getUserId();
    }
    /**
     * <code>string user_id = 3;</code>
     * @param value The bytes for userId to set.
     */
    private void setUserIdBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      userId_ = value.toStringUtf8();

    }

    public static final int CHANNEL_FIELD_NUMBER = 4;
    private java.lang.String channel_;
    /**
     * <code>string channel = 4;</code>
     * @return The channel.
     */
    @java.lang.Override
    public java.lang.String getChannel() {
      return channel_;
    }
    /**
     * <code>string channel = 4;</code>
     * @return The bytes for channel.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getChannelBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(channel_);
    }
    /**
     * <code>string channel = 4;</code>
     * @param value The channel to set.
     */
    private void setChannel(
        java.lang.String value) {
      value.getClass();
  
      channel_ = value;
    }
    /**
     * <code>string channel = 4;</code>
     */
    private void clearChannel() {

      channel_ = getDefaultInstance().getChannel();
    }
    /**
     * <code>string channel = 4;</code>
     * @param value The bytes for channel to set.
     */
    private void setChannelBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      channel_ = value.toStringUtf8();

    }

    public static final int DEVICE_ID_FIELD_NUMBER = 5;
    private java.lang.String deviceId_;
    /**
     * <code>string device_id = 5;</code>
     * @return The deviceId.
     */
    @java.lang.Override
    public java.lang.String getDeviceId() {
      return deviceId_;
    }
    /**
     * <code>string device_id = 5;</code>
     * @return The bytes for deviceId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDeviceIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(deviceId_);
    }
    /**
     * <code>string device_id = 5;</code>
     * @param value The deviceId to set.
     */
    private void setDeviceId(
        java.lang.String value) {
      value.getClass();
  
      deviceId_ = value;
    }
    /**
     * <code>string device_id = 5;</code>
     */
    private void clearDeviceId() {

      deviceId_ = getDefaultInstance().getDeviceId();
    }
    /**
     * <code>string device_id = 5;</code>
     * @param value The bytes for deviceId to set.
     */
    private void setDeviceIdBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      deviceId_ = value.toStringUtf8();

    }

    public static final int TARGET_ID_FIELD_NUMBER = 6;
    private java.lang.String targetId_;
    /**
     * <code>string target_id = 6;</code>
     * @return The targetId.
     */
    @java.lang.Override
    public java.lang.String getTargetId() {
      return targetId_;
    }
    /**
     * <code>string target_id = 6;</code>
     * @return The bytes for targetId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTargetIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(targetId_);
    }
    /**
     * <code>string target_id = 6;</code>
     * @param value The targetId to set.
     */
    private void setTargetId(
        java.lang.String value) {
      value.getClass();
  
      targetId_ = value;
    }
    /**
     * <code>string target_id = 6;</code>
     */
    private void clearTargetId() {

      targetId_ = getDefaultInstance().getTargetId();
    }
    /**
     * <code>string target_id = 6;</code>
     * @param value The bytes for targetId to set.
     */
    private void setTargetIdBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      targetId_ = value.toStringUtf8();

    }

    public static final int EXTRA_FIELD_NUMBER = 7;
    private java.lang.String extra_;
    /**
     * <code>string extra = 7;</code>
     * @return The extra.
     */
    @java.lang.Override
    public java.lang.String getExtra() {
      return extra_;
    }
    /**
     * <code>string extra = 7;</code>
     * @return The bytes for extra.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getExtraBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(extra_);
    }
    /**
     * <code>string extra = 7;</code>
     * @param value The extra to set.
     */
    private void setExtra(
        java.lang.String value) {
      value.getClass();
  
      extra_ = value;
    }
    /**
     * <code>string extra = 7;</code>
     */
    private void clearExtra() {

      extra_ = getDefaultInstance().getExtra();
    }
    /**
     * <code>string extra = 7;</code>
     * @param value The bytes for extra to set.
     */
    private void setExtraBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      extra_ = value.toStringUtf8();

    }

    public static final int APPSFLYER_ID_FIELD_NUMBER = 8;
    private java.lang.String appsflyerId_;
    /**
     * <code>string appsflyer_id = 8;</code>
     * @return The appsflyerId.
     */
    @java.lang.Override
    public java.lang.String getAppsflyerId() {
      return appsflyerId_;
    }
    /**
     * <code>string appsflyer_id = 8;</code>
     * @return The bytes for appsflyerId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAppsflyerIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(appsflyerId_);
    }
    /**
     * <code>string appsflyer_id = 8;</code>
     * @param value The appsflyerId to set.
     */
    private void setAppsflyerId(
        java.lang.String value) {
      value.getClass();
  
      appsflyerId_ = value;
    }
    /**
     * <code>string appsflyer_id = 8;</code>
     */
    private void clearAppsflyerId() {

      appsflyerId_ = getDefaultInstance().getAppsflyerId();
    }
    /**
     * <code>string appsflyer_id = 8;</code>
     * @param value The bytes for appsflyerId to set.
     */
    private void setAppsflyerIdBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      appsflyerId_ = value.toStringUtf8();

    }

    public static final int INSTALL_TIME_FIELD_NUMBER = 9;
    private java.lang.String installTime_;
    /**
     * <code>string install_time = 9;</code>
     * @return The installTime.
     */
    @java.lang.Override
    public java.lang.String getInstallTime() {
      return installTime_;
    }
    /**
     * <code>string install_time = 9;</code>
     * @return The bytes for installTime.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getInstallTimeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(installTime_);
    }
    /**
     * <code>string install_time = 9;</code>
     * @param value The installTime to set.
     */
    private void setInstallTime(
        java.lang.String value) {
      value.getClass();
  
      installTime_ = value;
    }
    /**
     * <code>string install_time = 9;</code>
     */
    private void clearInstallTime() {

      installTime_ = getDefaultInstance().getInstallTime();
    }
    /**
     * <code>string install_time = 9;</code>
     * @param value The bytes for installTime to set.
     */
    private void setInstallTimeBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      installTime_ = value.toStringUtf8();

    }

    public static final int EXTRA_INFO_FIELD_NUMBER = 100;
    private ReferrerQueryInfo extraInfo_;
    /**
     * <code>.proto.ReferrerQueryInfo extra_info = 100;</code>
     */
    @java.lang.Override
    public boolean hasExtraInfo() {
      return extraInfo_ != null;
    }
    /**
     * <code>.proto.ReferrerQueryInfo extra_info = 100;</code>
     */
    @java.lang.Override
    public ReferrerQueryInfo getExtraInfo() {
      return extraInfo_ == null ? ReferrerQueryInfo.getDefaultInstance() : extraInfo_;
    }
    /**
     * <code>.proto.ReferrerQueryInfo extra_info = 100;</code>
     */
    private void setExtraInfo(ReferrerQueryInfo value) {
      value.getClass();
  extraInfo_ = value;
      
      }
    /**
     * <code>.proto.ReferrerQueryInfo extra_info = 100;</code>
     */
    private void mergeExtraInfo(ReferrerQueryInfo value) {
      value.getClass();
  if (extraInfo_ != null &&
          extraInfo_ != ReferrerQueryInfo.getDefaultInstance()) {
        extraInfo_ =
          ReferrerQueryInfo.newBuilder(extraInfo_).mergeFrom(value).buildPartial();
      } else {
        extraInfo_ = value;
      
      }
    }
    /**
     * <code>.proto.ReferrerQueryInfo extra_info = 100;</code>
     */
    private void clearExtraInfo() {  extraInfo_ = null;
      
      }

    public static ReferrerDeviceInfo parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ReferrerDeviceInfo parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ReferrerDeviceInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ReferrerDeviceInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ReferrerDeviceInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ReferrerDeviceInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ReferrerDeviceInfo parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ReferrerDeviceInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ReferrerDeviceInfo parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ReferrerDeviceInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ReferrerDeviceInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ReferrerDeviceInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ReferrerDeviceInfo prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code proto.ReferrerDeviceInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ReferrerDeviceInfo, Builder> implements
        // @@protoc_insertion_point(builder_implements:proto.ReferrerDeviceInfo)
        ReferrerDeviceInfoOrBuilder {
      // Construct using EventOuterClass.ReferrerDeviceInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string type = 1;</code>
       * @return The type.
       */
      @java.lang.Override
      public java.lang.String getType() {
        return instance.getType();
      }
      /**
       * <code>string type = 1;</code>
       * @return The bytes for type.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getTypeBytes() {
        return instance.getTypeBytes();
      }
      /**
       * <code>string type = 1;</code>
       * @param value The type to set.
       * @return This builder for chaining.
       */
      public Builder setType(
          java.lang.String value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      /**
       * <code>string type = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }
      /**
       * <code>string type = 1;</code>
       * @param value The bytes for type to set.
       * @return This builder for chaining.
       */
      public Builder setTypeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTypeBytes(value);
        return this;
      }

      /**
       * <code>string advertising_id = 2;</code>
       * @return The advertisingId.
       */
      @java.lang.Override
      public java.lang.String getAdvertisingId() {
        return instance.getAdvertisingId();
      }
      /**
       * <code>string advertising_id = 2;</code>
       * @return The bytes for advertisingId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getAdvertisingIdBytes() {
        return instance.getAdvertisingIdBytes();
      }
      /**
       * <code>string advertising_id = 2;</code>
       * @param value The advertisingId to set.
       * @return This builder for chaining.
       */
      public Builder setAdvertisingId(
          java.lang.String value) {
        copyOnWrite();
        instance.setAdvertisingId(value);
        return this;
      }
      /**
       * <code>string advertising_id = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearAdvertisingId() {
        copyOnWrite();
        instance.clearAdvertisingId();
        return this;
      }
      /**
       * <code>string advertising_id = 2;</code>
       * @param value The bytes for advertisingId to set.
       * @return This builder for chaining.
       */
      public Builder setAdvertisingIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAdvertisingIdBytes(value);
        return this;
      }

      /**
       * <code>string user_id = 3;</code>
       * @return The userId.
       */
      @java.lang.Override
      public java.lang.String getUserId() {
        return instance.getUserId();
      }
      /**
       * <code>string user_id = 3;</code>
       * @return The bytes for userId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getUserIdBytes() {
        return instance.getUserIdBytes();
      }
      /**
       * <code>string user_id = 3;</code>
       * @param value The userId to set.
       * @return This builder for chaining.
       */
      public Builder setUserId(
          java.lang.String value) {
        copyOnWrite();
        instance.setUserId(value);
        return this;
      }
      /**
       * <code>string user_id = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearUserId() {
        copyOnWrite();
        instance.clearUserId();
        return this;
      }
      /**
       * <code>string user_id = 3;</code>
       * @param value The bytes for userId to set.
       * @return This builder for chaining.
       */
      public Builder setUserIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUserIdBytes(value);
        return this;
      }

      /**
       * <code>string channel = 4;</code>
       * @return The channel.
       */
      @java.lang.Override
      public java.lang.String getChannel() {
        return instance.getChannel();
      }
      /**
       * <code>string channel = 4;</code>
       * @return The bytes for channel.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getChannelBytes() {
        return instance.getChannelBytes();
      }
      /**
       * <code>string channel = 4;</code>
       * @param value The channel to set.
       * @return This builder for chaining.
       */
      public Builder setChannel(
          java.lang.String value) {
        copyOnWrite();
        instance.setChannel(value);
        return this;
      }
      /**
       * <code>string channel = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearChannel() {
        copyOnWrite();
        instance.clearChannel();
        return this;
      }
      /**
       * <code>string channel = 4;</code>
       * @param value The bytes for channel to set.
       * @return This builder for chaining.
       */
      public Builder setChannelBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setChannelBytes(value);
        return this;
      }

      /**
       * <code>string device_id = 5;</code>
       * @return The deviceId.
       */
      @java.lang.Override
      public java.lang.String getDeviceId() {
        return instance.getDeviceId();
      }
      /**
       * <code>string device_id = 5;</code>
       * @return The bytes for deviceId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getDeviceIdBytes() {
        return instance.getDeviceIdBytes();
      }
      /**
       * <code>string device_id = 5;</code>
       * @param value The deviceId to set.
       * @return This builder for chaining.
       */
      public Builder setDeviceId(
          java.lang.String value) {
        copyOnWrite();
        instance.setDeviceId(value);
        return this;
      }
      /**
       * <code>string device_id = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearDeviceId() {
        copyOnWrite();
        instance.clearDeviceId();
        return this;
      }
      /**
       * <code>string device_id = 5;</code>
       * @param value The bytes for deviceId to set.
       * @return This builder for chaining.
       */
      public Builder setDeviceIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDeviceIdBytes(value);
        return this;
      }

      /**
       * <code>string target_id = 6;</code>
       * @return The targetId.
       */
      @java.lang.Override
      public java.lang.String getTargetId() {
        return instance.getTargetId();
      }
      /**
       * <code>string target_id = 6;</code>
       * @return The bytes for targetId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getTargetIdBytes() {
        return instance.getTargetIdBytes();
      }
      /**
       * <code>string target_id = 6;</code>
       * @param value The targetId to set.
       * @return This builder for chaining.
       */
      public Builder setTargetId(
          java.lang.String value) {
        copyOnWrite();
        instance.setTargetId(value);
        return this;
      }
      /**
       * <code>string target_id = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearTargetId() {
        copyOnWrite();
        instance.clearTargetId();
        return this;
      }
      /**
       * <code>string target_id = 6;</code>
       * @param value The bytes for targetId to set.
       * @return This builder for chaining.
       */
      public Builder setTargetIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTargetIdBytes(value);
        return this;
      }

      /**
       * <code>string extra = 7;</code>
       * @return The extra.
       */
      @java.lang.Override
      public java.lang.String getExtra() {
        return instance.getExtra();
      }
      /**
       * <code>string extra = 7;</code>
       * @return The bytes for extra.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getExtraBytes() {
        return instance.getExtraBytes();
      }
      /**
       * <code>string extra = 7;</code>
       * @param value The extra to set.
       * @return This builder for chaining.
       */
      public Builder setExtra(
          java.lang.String value) {
        copyOnWrite();
        instance.setExtra(value);
        return this;
      }
      /**
       * <code>string extra = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearExtra() {
        copyOnWrite();
        instance.clearExtra();
        return this;
      }
      /**
       * <code>string extra = 7;</code>
       * @param value The bytes for extra to set.
       * @return This builder for chaining.
       */
      public Builder setExtraBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setExtraBytes(value);
        return this;
      }

      /**
       * <code>string appsflyer_id = 8;</code>
       * @return The appsflyerId.
       */
      @java.lang.Override
      public java.lang.String getAppsflyerId() {
        return instance.getAppsflyerId();
      }
      /**
       * <code>string appsflyer_id = 8;</code>
       * @return The bytes for appsflyerId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getAppsflyerIdBytes() {
        return instance.getAppsflyerIdBytes();
      }
      /**
       * <code>string appsflyer_id = 8;</code>
       * @param value The appsflyerId to set.
       * @return This builder for chaining.
       */
      public Builder setAppsflyerId(
          java.lang.String value) {
        copyOnWrite();
        instance.setAppsflyerId(value);
        return this;
      }
      /**
       * <code>string appsflyer_id = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearAppsflyerId() {
        copyOnWrite();
        instance.clearAppsflyerId();
        return this;
      }
      /**
       * <code>string appsflyer_id = 8;</code>
       * @param value The bytes for appsflyerId to set.
       * @return This builder for chaining.
       */
      public Builder setAppsflyerIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAppsflyerIdBytes(value);
        return this;
      }

      /**
       * <code>string install_time = 9;</code>
       * @return The installTime.
       */
      @java.lang.Override
      public java.lang.String getInstallTime() {
        return instance.getInstallTime();
      }
      /**
       * <code>string install_time = 9;</code>
       * @return The bytes for installTime.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getInstallTimeBytes() {
        return instance.getInstallTimeBytes();
      }
      /**
       * <code>string install_time = 9;</code>
       * @param value The installTime to set.
       * @return This builder for chaining.
       */
      public Builder setInstallTime(
          java.lang.String value) {
        copyOnWrite();
        instance.setInstallTime(value);
        return this;
      }
      /**
       * <code>string install_time = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearInstallTime() {
        copyOnWrite();
        instance.clearInstallTime();
        return this;
      }
      /**
       * <code>string install_time = 9;</code>
       * @param value The bytes for installTime to set.
       * @return This builder for chaining.
       */
      public Builder setInstallTimeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setInstallTimeBytes(value);
        return this;
      }

      /**
       * <code>.proto.ReferrerQueryInfo extra_info = 100;</code>
       */
      @java.lang.Override
      public boolean hasExtraInfo() {
        return instance.hasExtraInfo();
      }
      /**
       * <code>.proto.ReferrerQueryInfo extra_info = 100;</code>
       */
      @java.lang.Override
      public ReferrerQueryInfo getExtraInfo() {
        return instance.getExtraInfo();
      }
      /**
       * <code>.proto.ReferrerQueryInfo extra_info = 100;</code>
       */
      public Builder setExtraInfo(ReferrerQueryInfo value) {
        copyOnWrite();
        instance.setExtraInfo(value);
        return this;
        }
      /**
       * <code>.proto.ReferrerQueryInfo extra_info = 100;</code>
       */
      public Builder setExtraInfo(
          ReferrerQueryInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setExtraInfo(builderForValue.build());
        return this;
      }
      /**
       * <code>.proto.ReferrerQueryInfo extra_info = 100;</code>
       */
      public Builder mergeExtraInfo(ReferrerQueryInfo value) {
        copyOnWrite();
        instance.mergeExtraInfo(value);
        return this;
      }
      /**
       * <code>.proto.ReferrerQueryInfo extra_info = 100;</code>
       */
      public Builder clearExtraInfo() { copyOnWrite();
        instance.clearExtraInfo();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:proto.ReferrerDeviceInfo)
    }
    @java.lang.Override
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ReferrerDeviceInfo();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "type_",
            "advertisingId_",
            "userId_",
            "channel_",
            "deviceId_",
            "targetId_",
            "extra_",
            "appsflyerId_",
            "installTime_",
            "extraInfo_",
          };
          java.lang.String info =
              "\u0000\n\u0000\u0000\u0001d\n\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208"
              + "\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t\u0208d\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<ReferrerDeviceInfo> parser = PARSER;
          if (parser == null) {
            synchronized (ReferrerDeviceInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ReferrerDeviceInfo>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }

    // @@protoc_insertion_point(class_scope:proto.ReferrerDeviceInfo)
    private static final ReferrerDeviceInfo DEFAULT_INSTANCE;
    static {
      ReferrerDeviceInfo defaultInstance = new ReferrerDeviceInfo();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        ReferrerDeviceInfo.class, defaultInstance);
    }

    public static ReferrerDeviceInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ReferrerDeviceInfo> PARSER;

    public static com.google.protobuf.Parser<ReferrerDeviceInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface ReferrerDeviceInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:proto.ReferrerDeviceInfo)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string type = 1;</code>
     * @return The type.
     */
    java.lang.String getType();
    /**
     * <code>string type = 1;</code>
     * @return The bytes for type.
     */
    com.google.protobuf.ByteString
        getTypeBytes();

    /**
     * <code>string advertising_id = 2;</code>
     * @return The advertisingId.
     */
    java.lang.String getAdvertisingId();
    /**
     * <code>string advertising_id = 2;</code>
     * @return The bytes for advertisingId.
     */
    com.google.protobuf.ByteString
        getAdvertisingIdBytes();

    /**
     * <code>string user_id = 3;</code>
     * @return The userId.
     */
    java.lang.String getUserId();
    /**
     * <code>string user_id = 3;</code>
     * @return The bytes for userId.
     */
    com.google.protobuf.ByteString
        getUserIdBytes();

    /**
     * <code>string channel = 4;</code>
     * @return The channel.
     */
    java.lang.String getChannel();
    /**
     * <code>string channel = 4;</code>
     * @return The bytes for channel.
     */
    com.google.protobuf.ByteString
        getChannelBytes();

    /**
     * <code>string device_id = 5;</code>
     * @return The deviceId.
     */
    java.lang.String getDeviceId();
    /**
     * <code>string device_id = 5;</code>
     * @return The bytes for deviceId.
     */
    com.google.protobuf.ByteString
        getDeviceIdBytes();

    /**
     * <code>string target_id = 6;</code>
     * @return The targetId.
     */
    java.lang.String getTargetId();
    /**
     * <code>string target_id = 6;</code>
     * @return The bytes for targetId.
     */
    com.google.protobuf.ByteString
        getTargetIdBytes();

    /**
     * <code>string extra = 7;</code>
     * @return The extra.
     */
    java.lang.String getExtra();
    /**
     * <code>string extra = 7;</code>
     * @return The bytes for extra.
     */
    com.google.protobuf.ByteString
        getExtraBytes();

    /**
     * <code>string appsflyer_id = 8;</code>
     * @return The appsflyerId.
     */
    java.lang.String getAppsflyerId();
    /**
     * <code>string appsflyer_id = 8;</code>
     * @return The bytes for appsflyerId.
     */
    com.google.protobuf.ByteString
        getAppsflyerIdBytes();

    /**
     * <code>string install_time = 9;</code>
     * @return The installTime.
     */
    java.lang.String getInstallTime();
    /**
     * <code>string install_time = 9;</code>
     * @return The bytes for installTime.
     */
    com.google.protobuf.ByteString
        getInstallTimeBytes();

    /**
     * <code>.proto.ReferrerQueryInfo extra_info = 100;</code>
     */
    boolean hasExtraInfo();
    /**
     * <code>.proto.ReferrerQueryInfo extra_info = 100;</code>
     */
    ReferrerQueryInfo getExtraInfo();

    @java.lang.Override
    com.google.protobuf.MessageLite getDefaultInstanceForType();

    @java.lang.Override
    boolean isInitialized();
  }
  /**
   * Protobuf type {@code proto.ReferrerQueryInfo}
   */
  public static final class ReferrerQueryInfo extends
      com.google.protobuf.GeneratedMessageLite<
          ReferrerQueryInfo, ReferrerQueryInfo.Builder> implements
      // @@protoc_insertion_point(message_implements:proto.ReferrerQueryInfo)
      ReferrerQueryInfoOrBuilder {
    private ReferrerQueryInfo() {
      utmSource_ = "";
      utmMedium_ = "";
      utmCampaign_ = "";
      originalURL_ = "";
    }
    public static final int UTM_SOURCE_FIELD_NUMBER = 1;
    private java.lang.String utmSource_;
    /**
     * <code>string utm_source = 1;</code>
     * @return The utmSource.
     */
    @java.lang.Override
    public java.lang.String getUtmSource() {
      return utmSource_;
    }
    /**
     * <code>string utm_source = 1;</code>
     * @return The bytes for utmSource.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUtmSourceBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(utmSource_);
    }
    /**
     * <code>string utm_source = 1;</code>
     * @param value The utmSource to set.
     */
    private void setUtmSource(
        java.lang.String value) {
      value.getClass();
  
      utmSource_ = value;
    }
    /**
     * <code>string utm_source = 1;</code>
     */
    private void clearUtmSource() {

      utmSource_ = getDefaultInstance().getUtmSource();
    }
    /**
     * <code>string utm_source = 1;</code>
     * @param value The bytes for utmSource to set.
     */
    private void setUtmSourceBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      utmSource_ = value.toStringUtf8();

    }

    public static final int UTM_MEDIUM_FIELD_NUMBER = 2;
    private java.lang.String utmMedium_;
    /**
     * <code>string utm_medium = 2;</code>
     * @return The utmMedium.
     */
    @java.lang.Override
    public java.lang.String getUtmMedium() {
      return utmMedium_;
    }
    /**
     * <code>string utm_medium = 2;</code>
     * @return The bytes for utmMedium.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUtmMediumBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(utmMedium_);
    }
    /**
     * <code>string utm_medium = 2;</code>
     * @param value The utmMedium to set.
     */
    private void setUtmMedium(
        java.lang.String value) {
      value.getClass();
  
      utmMedium_ = value;
    }
    /**
     * <code>string utm_medium = 2;</code>
     */
    private void clearUtmMedium() {

      utmMedium_ = getDefaultInstance().getUtmMedium();
    }
    /**
     * <code>string utm_medium = 2;</code>
     * @param value The bytes for utmMedium to set.
     */
    private void setUtmMediumBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      utmMedium_ = value.toStringUtf8();

    }

    public static final int UTM_CAMPAIGN_FIELD_NUMBER = 3;
    private java.lang.String utmCampaign_;
    /**
     * <code>string utm_campaign = 3;</code>
     * @return The utmCampaign.
     */
    @java.lang.Override
    public java.lang.String getUtmCampaign() {
      return utmCampaign_;
    }
    /**
     * <code>string utm_campaign = 3;</code>
     * @return The bytes for utmCampaign.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUtmCampaignBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(utmCampaign_);
    }
    /**
     * <code>string utm_campaign = 3;</code>
     * @param value The utmCampaign to set.
     */
    private void setUtmCampaign(
        java.lang.String value) {
      value.getClass();
  
      utmCampaign_ = value;
    }
    /**
     * <code>string utm_campaign = 3;</code>
     */
    private void clearUtmCampaign() {

      utmCampaign_ = getDefaultInstance().getUtmCampaign();
    }
    /**
     * <code>string utm_campaign = 3;</code>
     * @param value The bytes for utmCampaign to set.
     */
    private void setUtmCampaignBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      utmCampaign_ = value.toStringUtf8();

    }

    public static final int ORIGINAL_URL_FIELD_NUMBER = 4;
    private java.lang.String originalURL_;
    /**
     * <code>string original_URL = 4;</code>
     * @return The originalURL.
     */
    @java.lang.Override
    public java.lang.String getOriginalURL() {
      return originalURL_;
    }
    /**
     * <code>string original_URL = 4;</code>
     * @return The bytes for originalURL.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getOriginalURLBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(originalURL_);
    }
    /**
     * <code>string original_URL = 4;</code>
     * @param value The originalURL to set.
     */
    private void setOriginalURL(
        java.lang.String value) {
      value.getClass();
  
      originalURL_ = value;
    }
    /**
     * <code>string original_URL = 4;</code>
     */
    private void clearOriginalURL() {

      originalURL_ = getDefaultInstance().getOriginalURL();
    }
    /**
     * <code>string original_URL = 4;</code>
     * @param value The bytes for originalURL to set.
     */
    private void setOriginalURLBytes(
        com.google.protobuf.ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      originalURL_ = value.toStringUtf8();

    }

    public static ReferrerQueryInfo parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ReferrerQueryInfo parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ReferrerQueryInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ReferrerQueryInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ReferrerQueryInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ReferrerQueryInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ReferrerQueryInfo parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ReferrerQueryInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ReferrerQueryInfo parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ReferrerQueryInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ReferrerQueryInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ReferrerQueryInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ReferrerQueryInfo prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code proto.ReferrerQueryInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ReferrerQueryInfo, Builder> implements
        // @@protoc_insertion_point(builder_implements:proto.ReferrerQueryInfo)
        ReferrerQueryInfoOrBuilder {
      // Construct using EventOuterClass.ReferrerQueryInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string utm_source = 1;</code>
       * @return The utmSource.
       */
      @java.lang.Override
      public java.lang.String getUtmSource() {
        return instance.getUtmSource();
      }
      /**
       * <code>string utm_source = 1;</code>
       * @return The bytes for utmSource.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getUtmSourceBytes() {
        return instance.getUtmSourceBytes();
      }
      /**
       * <code>string utm_source = 1;</code>
       * @param value The utmSource to set.
       * @return This builder for chaining.
       */
      public Builder setUtmSource(
          java.lang.String value) {
        copyOnWrite();
        instance.setUtmSource(value);
        return this;
      }
      /**
       * <code>string utm_source = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearUtmSource() {
        copyOnWrite();
        instance.clearUtmSource();
        return this;
      }
      /**
       * <code>string utm_source = 1;</code>
       * @param value The bytes for utmSource to set.
       * @return This builder for chaining.
       */
      public Builder setUtmSourceBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUtmSourceBytes(value);
        return this;
      }

      /**
       * <code>string utm_medium = 2;</code>
       * @return The utmMedium.
       */
      @java.lang.Override
      public java.lang.String getUtmMedium() {
        return instance.getUtmMedium();
      }
      /**
       * <code>string utm_medium = 2;</code>
       * @return The bytes for utmMedium.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getUtmMediumBytes() {
        return instance.getUtmMediumBytes();
      }
      /**
       * <code>string utm_medium = 2;</code>
       * @param value The utmMedium to set.
       * @return This builder for chaining.
       */
      public Builder setUtmMedium(
          java.lang.String value) {
        copyOnWrite();
        instance.setUtmMedium(value);
        return this;
      }
      /**
       * <code>string utm_medium = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearUtmMedium() {
        copyOnWrite();
        instance.clearUtmMedium();
        return this;
      }
      /**
       * <code>string utm_medium = 2;</code>
       * @param value The bytes for utmMedium to set.
       * @return This builder for chaining.
       */
      public Builder setUtmMediumBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUtmMediumBytes(value);
        return this;
      }

      /**
       * <code>string utm_campaign = 3;</code>
       * @return The utmCampaign.
       */
      @java.lang.Override
      public java.lang.String getUtmCampaign() {
        return instance.getUtmCampaign();
      }
      /**
       * <code>string utm_campaign = 3;</code>
       * @return The bytes for utmCampaign.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getUtmCampaignBytes() {
        return instance.getUtmCampaignBytes();
      }
      /**
       * <code>string utm_campaign = 3;</code>
       * @param value The utmCampaign to set.
       * @return This builder for chaining.
       */
      public Builder setUtmCampaign(
          java.lang.String value) {
        copyOnWrite();
        instance.setUtmCampaign(value);
        return this;
      }
      /**
       * <code>string utm_campaign = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearUtmCampaign() {
        copyOnWrite();
        instance.clearUtmCampaign();
        return this;
      }
      /**
       * <code>string utm_campaign = 3;</code>
       * @param value The bytes for utmCampaign to set.
       * @return This builder for chaining.
       */
      public Builder setUtmCampaignBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUtmCampaignBytes(value);
        return this;
      }

      /**
       * <code>string original_URL = 4;</code>
       * @return The originalURL.
       */
      @java.lang.Override
      public java.lang.String getOriginalURL() {
        return instance.getOriginalURL();
      }
      /**
       * <code>string original_URL = 4;</code>
       * @return The bytes for originalURL.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getOriginalURLBytes() {
        return instance.getOriginalURLBytes();
      }
      /**
       * <code>string original_URL = 4;</code>
       * @param value The originalURL to set.
       * @return This builder for chaining.
       */
      public Builder setOriginalURL(
          java.lang.String value) {
        copyOnWrite();
        instance.setOriginalURL(value);
        return this;
      }
      /**
       * <code>string original_URL = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearOriginalURL() {
        copyOnWrite();
        instance.clearOriginalURL();
        return this;
      }
      /**
       * <code>string original_URL = 4;</code>
       * @param value The bytes for originalURL to set.
       * @return This builder for chaining.
       */
      public Builder setOriginalURLBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setOriginalURLBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:proto.ReferrerQueryInfo)
    }
    @java.lang.Override
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ReferrerQueryInfo();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "utmSource_",
            "utmMedium_",
            "utmCampaign_",
            "originalURL_",
          };
          java.lang.String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208"
              + "\u0003\u0208\u0004\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<ReferrerQueryInfo> parser = PARSER;
          if (parser == null) {
            synchronized (ReferrerQueryInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ReferrerQueryInfo>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }

    // @@protoc_insertion_point(class_scope:proto.ReferrerQueryInfo)
    private static final ReferrerQueryInfo DEFAULT_INSTANCE;
    static {
      ReferrerQueryInfo defaultInstance = new ReferrerQueryInfo();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        ReferrerQueryInfo.class, defaultInstance);
    }

    public static ReferrerQueryInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ReferrerQueryInfo> PARSER;

    public static com.google.protobuf.Parser<ReferrerQueryInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface ReferrerQueryInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:proto.ReferrerQueryInfo)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string utm_source = 1;</code>
     * @return The utmSource.
     */
    java.lang.String getUtmSource();
    /**
     * <code>string utm_source = 1;</code>
     * @return The bytes for utmSource.
     */
    com.google.protobuf.ByteString
        getUtmSourceBytes();

    /**
     * <code>string utm_medium = 2;</code>
     * @return The utmMedium.
     */
    java.lang.String getUtmMedium();
    /**
     * <code>string utm_medium = 2;</code>
     * @return The bytes for utmMedium.
     */
    com.google.protobuf.ByteString
        getUtmMediumBytes();

    /**
     * <code>string utm_campaign = 3;</code>
     * @return The utmCampaign.
     */
    java.lang.String getUtmCampaign();
    /**
     * <code>string utm_campaign = 3;</code>
     * @return The bytes for utmCampaign.
     */
    com.google.protobuf.ByteString
        getUtmCampaignBytes();

    /**
     * <code>string original_URL = 4;</code>
     * @return The originalURL.
     */
    java.lang.String getOriginalURL();
    /**
     * <code>string original_URL = 4;</code>
     * @return The bytes for originalURL.
     */
    com.google.protobuf.ByteString
        getOriginalURLBytes();

    @java.lang.Override
    com.google.protobuf.MessageLite getDefaultInstanceForType();

    @java.lang.Override
    boolean isInitialized();
  }
}
