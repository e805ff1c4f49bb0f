/*
 * Dispatches nodes to renderers by exact runtime class. register maps every type a renderer
 * reports to that renderer, replacing any earlier one for the type. render skips a node whose
 * class has no entry, including subclasses of registered types.
 */
package com.chuanglan.shanyan_sdk;

import java.util.HashMap;
import java.util.Map;

import org.commonmark.renderer.NodeRenderer;

public class NodeRendererRegistry {

    public final Map<Class<? extends Node>, NodeRenderer> renderers;

    public NodeRendererRegistry() {
        this.renderers = new HashMap<>(32);
    }

    public void register(NodeRenderer nodeRenderer) {
        for (Class nodeType : nodeRenderer.getNodeTypes()) {
            renderers.put(nodeType, nodeRenderer);
        }
    }

    public void render(Node node) {
        NodeRenderer nodeRenderer = renderers.get(node.getClass());
        if (nodeRenderer != null) {
            nodeRenderer.render(node);
        }
    }
}
