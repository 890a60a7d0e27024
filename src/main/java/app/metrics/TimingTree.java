/*
 * Builds a tree of interceptor timings. startNode opens a child under the current node, and the
 * finish methods stamp end times while walking up parent links, so starts and finishes must nest
 * like a stack. listNodes flattens the tree in pre-order, computes each node's own time after
 * subtracting its children, and caches the result. describeTimes and toTimeMap report those times
 * keyed by interceptor class name.
 */
package app.metrics;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import okhttp3.Interceptor;

public class TimingTree {
    public Node root;
    public Node current;
    /**
     * Filled on the first listNodes call and never cleared, so nodes started afterwards do not
     * appear in any later output.
     */
    public List<Node> cachedNodes;

    public void startNode(Interceptor interceptor) {
        Node node = new Node();
        node.interceptor = interceptor;
        node.startTime = SystemClock.uptimeMillis();
        // With no open node, the new node becomes root. Starting again after finishAll therefore
        // replaces the previous root.
        if (current == null) {
            current = node;
            root = node;
        } else {
            current.children.add(node);
            node.parent = current;
            current = node;
        }
    }

    /**
     * Must only run while a node is open, because current is dereferenced without a check.
     */
    public void finishCurrent() {
        current.endTime = SystemClock.uptimeMillis();
        current = current.parent;
    }

    public void finishAll() {
        while (current != null) {
            current.endTime = SystemClock.uptimeMillis();
            current = current.parent;
        }
    }

    /**
     * Closes nodes above the first ancestor-or-self that holds this interceptor and leaves that
     * one open. If no node matches, every open node is closed.
     */
    public void finishUntil(Interceptor interceptor) {
        while (current != null && current.interceptor != interceptor) {
            current.endTime = SystemClock.uptimeMillis();
            current = current.parent;
        }
    }

    public Node getCurrent() {
        return current;
    }

    public Node getRoot() {
        return root;
    }

    /**
     * 各拦截器自身耗时，格式为 类名:耗时，以逗号分隔
     */
    public String describeTimes() {
        List<Node> nodes = listNodes();
        StringBuilder sb = new StringBuilder();
        for (Node node : nodes) {
            // A negative self time is skipped. This happens, for example, when a node's end time
            // was never stamped or its children cover more than its own span.
            if (node.selfTime < 0) continue;
            sb.append(node.interceptor.getClass().getName()).append(":")
                    .append(node.selfTime).append(",");
        }
        if (sb.length() > 0) {
            // Drops the trailing comma added after the last entry.
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    /**
     * 树的先序遍历，同时计算每个节点扣除子节点耗时后的自身耗时
     */
    public List<Node> listNodes() {
        if (cachedNodes != null) {
            return cachedNodes;
        }
        List<Node> list = new ArrayList<>();
        if (root != null) {
            Stack<Node> stack = new Stack<>();
            stack.push(root);
            while (!stack.isEmpty()) {
                Node pop = stack.pop();
                if (pop == null) continue;
                list.add(pop);
                // For example, a parent spanning 0 to 100 with children spanning 10 to 60 and 60
                // to 90 gets 100 - 50 - 30 = 20.
                pop.selfTime = pop.endTime - pop.startTime;
                // Children are pushed in reverse, so they pop and are listed in insertion order.
                for (int i = pop.children.size() - 1; i >= 0; --i) {
                    Node node = pop.children.get(i);
                    pop.selfTime -= node.endTime - node.startTime;
                    stack.push(node);
                }
            }
        }
        cachedNodes = list;
        return list;
    }


    public Map<String, Long> toTimeMap() {
        HashMap<String, Long> map = new HashMap<>();
        List<Node> nodes = listNodes();
        for (Node node : nodes) {
            if (node.selfTime < 0) continue;
            // Two nodes with the same interceptor class share one key, and the later one in
            // pre-order wins.
            map.put(node.interceptor.getClass().getName(), node.selfTime);
        }
        return map;
    }

    public static class Node {
        public Node parent;
        public Interceptor interceptor;
        public long startTime;
        public long endTime;
        public long selfTime;
        public List<Node> children = new ArrayList<>();
    }
}
