/*
 * Dialog button listener that turns the selected choice id into a trigger mode, saves it, and then
 * refreshes the owner.
 */
package app.core;

import android.content.DialogInterface;

import java.util.concurrent.atomic.AtomicInteger;

public final class ChoiceClickListener implements DialogInterface.OnClickListener {
	public final ChoiceOwner owner;
	public final AtomicInteger selection;
	public final int noneId;
	public final int shakeId;
	public final int flickId;

	@Override public final void onClick(
		DialogInterface dialogInterface,
		int whichButton
	){
		// If the selection equals noneId, settings are left as they are. An id that matches
		// neither shake nor flick sets NONE. update runs in every case.
		if (selection.get() != noneId) {
			if (selection.get() == shakeId) {
				owner.settings.setTriggerMode(TriggerMode.SHAKE, true);
			} else if (selection.get() == flickId) {
				owner.settings.setTriggerMode(TriggerMode.FLICK, true);
			} else {
				owner.settings.setTriggerMode(TriggerMode.NONE, true);
			}
		}
		owner.update();
	}

	public ChoiceClickListener(
		ChoiceOwner owner,
		AtomicInteger selection,
		int noneId,
		int shakeId,
		int flickId
	){
		this.owner = owner;
		this.selection = selection;
		this.noneId = noneId;
		this.shakeId = shakeId;
		this.flickId = flickId;
	}
}
