package ir.selbeto.afghanhawale.model.data;

/**
 * Body of POST Notification.
 */
public class NotificationToken {
}
