package com.zenlarel.avalon.user.ui.settings

import android.content.DialogInterface

object DismissDialogListener :
    DialogInterface.OnClickListener {
    /**
     * Stateless, so a single instance serves as the cancel handler for every dialog.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The dialog closes itself; nothing else to do.
    }

}
