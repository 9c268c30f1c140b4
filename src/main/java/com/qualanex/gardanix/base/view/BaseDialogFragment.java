/*
 * Declares no members, so it behaves exactly as androidx DialogFragment.
 */
package com.qualanex.gardanix.base.view;

import androidx.fragment.app.DialogFragment;

public class BaseDialogFragment extends DialogFragment {
}
