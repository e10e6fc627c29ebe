// Stand-in for Groupie (com.github.lisawray.groupie, not served): GroupAdapter with the plain view holder.
package com.xwray.groupie;

public class GroupieAdapter extends GroupAdapter<GroupieViewHolder> {
}
