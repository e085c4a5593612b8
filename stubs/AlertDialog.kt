// Stand-in for appcompat, unresolvable under Maven: the framework's dialog.
package androidx.appcompat.app

class AlertDialog {
    /**
     * Yields framework dialogs, unlike appcompat's builder.
     */
    class Builder(context: android.content.Context, theme: Int) : android.app.AlertDialog.Builder(context, theme)
}
