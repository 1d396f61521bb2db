/*
 * Shows the messages of one ticket in a vertical list. newInstance stores the ticket id in the
 * arguments, onCreate looks that id up in the ticket list cached by AppUtils, and onCreateView
 * passes the found ticket's messages to AdapterTicketMessage. The lookup runs only when the
 * fragment is created, so later changes to the cached list are not picked up by a view that is
 * already shown.
 */
package ir.selbeto.afghanhawale.ui.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import ir.selbeto.afghanhawale.adapter.AdapterTicketMessage;
import ir.selbeto.afghanhawale.databinding.FragmentTicketBinding;
import ir.selbeto.afghanhawale.model.data.Ticket;
import ir.selbeto.afghanhawale.utils.AppUtils;
import ir.selbeto.afghanhawale.utils.FontUtils;

/**
 * The messages of one ticket from the cached ticket list, opened from ChargeCardFragment.
 */
public class TicketFragment extends Fragment {
    /**
     * Key that newInstance writes the id under and onCreate reads it back from.
     */
    private static final String ARG_TICKET_ID = "ticket_id";
    private FragmentTicketBinding binding;
    /**
     * Stays null when the fragment has no arguments or no ticket list is cached.
     */
    private Ticket ticket;

    public TicketFragment() {
    }

    public static TicketFragment newInstance(String ticketId) {
        TicketFragment fragment = new TicketFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TICKET_ID, ticketId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both checks must pass before the lookup runs; getTickets is read twice, once to test it
        // and once to search it.
        if (getArguments() != null && AppUtils.getTickets() != null) {
            ticket = Ticket.getTicketById(AppUtils.getTickets(), getArguments().getString(ARG_TICKET_ID));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentTicketBinding.inflate(inflater, container, false);
        binding.rcyTicketMessage.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A missing ticket gives the adapter null in place of a message list.
        binding.rcyTicketMessage.setAdapter(new AdapterTicketMessage(getActivity(), ticket == null ? null : ticket.getMessages()));
        FontUtils.overrideFonts(getActivity(), binding.getRoot(), FontUtils.TYPE_NORMAL, false);
        return binding.getRoot();
    }
}
