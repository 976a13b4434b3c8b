/*
 * Adapts a list of Events to RecyclerView rows that show date, month, year, title and subtitle.
 * The list is the same object EventListActivity fills, so it reads the activity's additions.
 * Tapping a row packs all of that event's fields, including the description and ten image URLs the
 * row does not display, into a Bundle and opens Event_detailsActivity with a slide-in transition.
 */
package com.zentevia.notifymgmbeta;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import maes.tech.intentanim.CustomIntent;

public class EventListAdapter extends RecyclerView.Adapter<EventListAdapter.Viewholder> {

    /**
     * Stored by reference, not copied; the owner must call a notify method after changing it.
     */
    public List<Events> eventsList;

    public EventListAdapter(List<Events> eventsList) {
        this.eventsList = eventsList;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches item views itself.
        View view =    LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.list_item, parent, false);

        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, int position) {

      holder.mdate.setText(eventsList.get(position).getDate());
      holder.mmonth.setText(eventsList.get(position).getMonth());
      holder.myear.setText(eventsList.get(position).getYear());
      holder.mtitle.setText(eventsList.get(position).getTitle());
      holder.msubtitle.setText(eventsList.get(position).getSubtitle());

      // Copied into final locals at bind time, so the click listener sends the data of the item
      // bound now; when a recycled holder is bound again, its listener is replaced with one
      // carrying the new item's values.
      final String mmtitle = eventsList.get(position).getTitle();
      final String mmdate = eventsList.get(position).getDate();
      final String mmmonth = eventsList.get(position).getMonth();
      final String mmyear = eventsList.get(position).getYear();
      final String mmsubtitle = eventsList.get(position).getSubtitle() ;
      final String mmdiscription = eventsList.get(position).getDescription();
      final String mmimageUrl1 = eventsList.get(position).getImageUrl();
      final String mmimageUrl2 = eventsList.get(position).getImageUrl2();
      final String mmimageUrl3 = eventsList.get(position).getImageUrl3();
      final String mmimageUrl4 = eventsList.get(position).getImageUrl4();
      final String mmimageUrl5 = eventsList.get(position).getImageUrl5();
      final String mmimageUrl6 = eventsList.get(position).getImageUrl6();
      final String mmimageUrl7 = eventsList.get(position).getImageUrl7();
      final String mmimageUrl8 = eventsList.get(position).getImageUrl8();
      final String mmimageUrl9 = eventsList.get(position).getImageUrl9();
      final String mmimageUrl10 = eventsList.get(position).getImageUrl10();


        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(v.getContext(), Event_detailsActivity.class);
                Bundle b = new Bundle();

                // These keys must match the ones Event_detailsActivity reads, including the
                // spelling "mmdiscription".
                b.putString("mmtitle",mmtitle);
                b.putString("mmdate",mmdate);
                b.putString("mmmonth",mmmonth);
                b.putString("mmyear",mmyear);
                b.putString("mmsubtitle",mmsubtitle);
                b.putString("mmdiscription",mmdiscription);
                b.putString("mmimageUrl1",mmimageUrl1);
                b.putString("mmimageUrl2",mmimageUrl2);
                b.putString("mmimageUrl3",mmimageUrl3);
                b.putString("mmimageUrl4",mmimageUrl4);
                b.putString("mmimageUrl5",mmimageUrl5);
                b.putString("mmimageUrl6",mmimageUrl6);
                b.putString("mmimageUrl7",mmimageUrl7);
                b.putString("mmimageUrl8",mmimageUrl8);
                b.putString("mmimageUrl9",mmimageUrl9);
                b.putString("mmimageUrl10",mmimageUrl10);
                intent.putExtras(b);
                v.getContext().startActivity(intent);
                // Runs after startActivity so the animation applies to the transition just
                // started.
                CustomIntent.customType(v.getContext(), "left-to-right");
                
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the shared list each time, so the count follows items appended by the activity.
        return eventsList.size();
    }

    /**
     * Looks up the row's text views once per inflated view so binding does not repeat
     * findViewById.
     */
    public class Viewholder extends RecyclerView.ViewHolder{

        public TextView mtitle;
        public TextView mdate;
        public TextView mmonth;
        public TextView myear;
        public TextView msubtitle;
        /**
         * Kept so the whole row can receive the click listener.
         */
        View mView;

        public Viewholder(@NonNull View itemView) {
            super(itemView);

            mView = itemView;
            mdate = mView.findViewById(R.id.date);
            mmonth = mView.findViewById(R.id.month);
            myear = mView.findViewById(R.id.year);
            mtitle = mView.findViewById(R.id.title);
            msubtitle = mView.findViewById(R.id.subtitle);
        }
    }
}
