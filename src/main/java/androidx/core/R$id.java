/*
 * Holds integer constants named for accessibility tags, window and key-event listener tags,
 * transition groups and inset-animation callbacks. Each is a fixed literal that other code
 * compares against or passes by name.
 */
package androidx.core;

public final class R$id {
    /**
     * The tag_ constants mostly sit in one ascending run. This one stands apart at a lower value.
     */
    public static final int accessibility_action_clickable_span = 2131165184;
    public static final int tag_accessibility_actions = 2131165300;
    public static final int tag_accessibility_clickable_spans = 2131165301;
    public static final int tag_accessibility_heading = 2131165302;
    public static final int tag_accessibility_pane_title = 2131165303;

    public static final int tag_on_apply_window_listener = 2131165304;

    public static final int tag_screen_reader_focusable = 2131165307;
    public static final int tag_state_description = 2131165308;
    public static final int tag_transition_group = 2131165309;
    public static final int tag_unhandled_key_event_manager = 2131165310;
    public static final int tag_unhandled_key_listeners = 2131165311;
    public static final int tag_window_insets_animation_callback = 2131165312;
}
