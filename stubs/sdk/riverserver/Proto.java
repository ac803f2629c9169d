package riverserver;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Builds and reads the app's msg classes for the server stand-in. Those classes carry only the
 * members the app itself uses (a reply it parses has no builder, a request it builds may have no
 * getters), so the stand-in sets and reads their generated fields (Name -> name_) directly.
 */
final class Proto<T extends MessageLite> {
    private final T message;

    private Proto(T message) {
        this.message = message;
    }

    @SuppressWarnings("unchecked")
    static <T extends MessageLite> T empty(Class<T> type) {
        try {
            Field field = type.getDeclaredField("DEFAULT_INSTANCE");
            field.setAccessible(true);
            return (T) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends MessageLite> T parse(Class<T> type, ByteString bytes) throws InvalidProtocolBufferException {
        return (T) empty(type).getParserForType().parseFrom(bytes);
    }

    static <T extends MessageLite> Proto<T> of(Class<T> type) {
        try {
            java.lang.reflect.Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return new Proto<>(constructor.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A changeable copy of message. */
    @SuppressWarnings("unchecked")
    static <T extends MessageLite> Proto<T> copy(T message) {
        try {
            return new Proto<>(parse((Class<T>) message.getClass(), message.toByteString()));
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalStateException(e);
        }
    }

    Proto<T> set(String name, Object value) {
        try {
            Field field = field(message.getClass(), name);
            field.set(message, convert(field.getType(), value));
            return changed();
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    Proto<T> add(String name, Object value) {
        List<Object> list = list(name);
        value = value instanceof Proto ? ((Proto<?>) value).build() : value;
        value = value instanceof Internal.EnumLite ? ((Internal.EnumLite) value).getNumber() : value;
        list.add((Object) list instanceof Internal.LongList ? (Object) ((Number) value).longValue() : value);
        return changed();
    }

    Proto<T> addAll(String name, Iterable<?> values) {
        for (Object value : values) {
            add(name, value);
        }
        return this;
    }

    Proto<T> clear(String name) {
        list(name).clear();
        return changed();
    }

    <V> V get(String name) {
        return get(message, name);
    }

    T build() {
        return message;
    }

    /** Forgets the size the message remembered when it was last written, as a builder's copy would. */
    private Proto<T> changed() {
        try {
            Field size = GeneratedMessageLite.class.getDeclaredField("memoizedSerializedSize");
            size.setAccessible(true);
            size.set(message, -1);
            return this;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private List<Object> list(String name) {
        try {
            Field field = field(message.getClass(), name);
            Internal.ProtobufList<Object> list = (Internal.ProtobufList<Object>) field.get(message);
            if (!list.isModifiable()) {
                list = list.mutableCopyWithCapacity(list.size() + 4);
                field.set(message, list);
            }
            return list;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The value of a field of any msg class: a boxed number, String, ByteString, message or List. */
    @SuppressWarnings("unchecked")
    static <V> V get(MessageLite message, String name) {
        try {
            return (V) field(message.getClass(), name).get(message);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A message field, or its type's default when unset, as the generated getter gives it. */
    static <V extends MessageLite> V msg(MessageLite message, String name, Class<V> type) {
        V value = get(message, name);
        return value != null ? value : empty(type);
    }

    static long num(MessageLite message, String name) {
        return ((Number) get(message, name)).longValue();
    }

    private static Field field(Class<?> type, String name) {
        try {
            Field field = type.getDeclaredField(Character.toLowerCase(name.charAt(0)) + name.substring(1) + "_");
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException(type.getSimpleName() + " has no field " + name, e);
        }
    }

    private static Object convert(Class<?> type, Object value) {
        if (value instanceof Proto) {
            value = ((Proto<?>) value).build();
        }
        if (value instanceof Internal.EnumLite) {
            value = ((Internal.EnumLite) value).getNumber();
        }
        if (type == long.class) {
            return ((Number) value).longValue();
        }
        if (type == int.class) {
            return ((Number) value).intValue();
        }
        if (type == float.class) {
            return ((Number) value).floatValue();
        }
        return value;
    }
}
