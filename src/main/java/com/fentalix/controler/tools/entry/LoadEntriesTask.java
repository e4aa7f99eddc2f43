/*
 * Parses one entry list off the main thread and hands the result to EntryManager.loaded on the
 * main thread. Each entry element becomes an Entry that holds all of its attributes by name, in
 * document order. Any failure to open, read or parse yields null. A null result is dropped, so no
 * broadcast follows.
 */
package com.fentalix.controler.tools.entry;

import android.os.AsyncTask;

import com.fentalix.controler.tools.entry.match.Entry;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Reads one entry list, <entries><entry text="..." url="..." image="..."/></entries>, and hands
 * it to the manager on the main thread.
 */
final class LoadEntriesTask extends AsyncTask<Void, Void, ArrayList> {
	private final EntryManager manager;
	private final String uri;

	LoadEntriesTask(EntryManager manager, String uri) {
		this.manager = manager;
		this.uri = uri;
	}

	@Override
	protected ArrayList doInBackground(Void... params) {
		try (InputStream in = manager.openSource(uri)) {
			NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
					.getElementsByTagName("entry");
			ArrayList list = new ArrayList();
			for (int i = 0; i < nodes.getLength(); i++) {
				NamedNodeMap attributes = ((Element) nodes.item(i)).getAttributes();
				Map<String, String> map = new HashMap<String, String>();
				for (int j = 0; j < attributes.getLength(); j++) {
					map.put(attributes.item(j).getNodeName(), attributes.item(j).getNodeValue());
				}
				list.add(new Entry(map));
			}
			return list;
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	protected void onPostExecute(ArrayList list) {
		if (list != null) {
			manager.loaded(uri, list);
		}
	}
}
